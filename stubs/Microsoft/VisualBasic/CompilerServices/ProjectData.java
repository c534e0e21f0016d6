// Stand-in for the converter's runtime: Microsoft.VisualBasic.CompilerServices.ProjectData (the Err object's state, per thread).
package Microsoft.VisualBasic.CompilerServices;

public final class ProjectData {
    // The exception Err describes on this thread, or null once cleared.
    private static final ThreadLocal<Throwable> ERR = new ThreadLocal<>();

    private ProjectData() {
    }

    // Entering a Catch block: Err takes the exception.
    public static void SetProjectError(Throwable ex) {
        ERR.set(ex);
    }

    // Leaving a Catch block normally: Err is cleared.
    public static void ClearProjectError() {
        ERR.remove();
    }
}
