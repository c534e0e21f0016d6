// Stand-in for the converter's runtime: a constructed generic type, its definition's class with its type arguments.
package system;

public class GenericInstanceType extends Type {
    public GenericInstanceType() {
    }
}
