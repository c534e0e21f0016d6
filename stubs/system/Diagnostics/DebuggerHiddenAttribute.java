// Stand-in for the converter's runtime: the attribute System.Diagnostics.DebuggerHiddenAttribute, which keeps its arguments.
package system.Diagnostics;

public class DebuggerHiddenAttribute extends system.Object {
    public DebuggerHiddenAttribute() {
    }
}
