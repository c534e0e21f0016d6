// Stand-in for the converter's runtime: System.Object, the base of every converted class.
package system;

public class Object implements java.io.Serializable {
    public Object() {
    }

    public Object(clr.compiler.ITypeable typeable) {
    }
}
