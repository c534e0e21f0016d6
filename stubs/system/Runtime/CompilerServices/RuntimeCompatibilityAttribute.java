// Stand-in for the converter's runtime: the attribute System.Runtime.CompilerServices.RuntimeCompatibilityAttribute, which keeps its arguments.
package system.Runtime.CompilerServices;

public class RuntimeCompatibilityAttribute extends system.Object {
    public boolean WrapNonExceptionThrows;

    public void set_WrapNonExceptionThrows(boolean value) {
        WrapNonExceptionThrows = value;
    }
}
