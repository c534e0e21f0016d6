// Stand-in for the converter's runtime: a generic parameter (T) of a type or method.
package system;

public class GenericParameterType extends Type {
    public GenericParameterType(String name) {
        this.name = name;
    }
}
