// Stand-in for the converter's runtime: the attribute System.Runtime.InteropServices.ComVisibleAttribute, which keeps its arguments.
package system.Runtime.InteropServices;

public class ComVisibleAttribute extends system.Object {
    public final boolean Value;

    public ComVisibleAttribute(boolean value) {
        this.Value = value;
    }
}
