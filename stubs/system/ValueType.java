// Stand-in for the converter's runtime: System.ValueType; a converted struct copies itself by value.
package system;

public abstract class ValueType extends system.Object {
    public ValueType() {
    }

    public ValueType(clr.compiler.ITypeable typeable) {
    }

    public abstract void __Copy__(java.lang.Object other);

    public abstract java.lang.Object __Clone__();
}
