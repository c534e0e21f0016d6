// Stand-in for the converter's runtime: the attribute System.Diagnostics.DebuggerNonUserCodeAttribute, which keeps its arguments.
package system.Diagnostics;

public class DebuggerNonUserCodeAttribute extends system.Object {
    public DebuggerNonUserCodeAttribute() {
    }
}
