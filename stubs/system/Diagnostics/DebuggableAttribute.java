// Stand-in for the converter's runtime: the attribute System.Diagnostics.DebuggableAttribute, which keeps its arguments.
package system.Diagnostics;

public class DebuggableAttribute extends system.Object {
    public final int DebuggingFlags;

    public DebuggableAttribute(int debuggingFlags) {
        this.DebuggingFlags = debuggingFlags;
    }
}
