// Stand-in for the converter's runtime: Microsoft.VisualBasic.CompilerServices.ProjectData (the Err object's state,
// which no caller reads, so there is none to keep).
package Microsoft.VisualBasic.CompilerServices;

public final class ProjectData {
    private ProjectData() {
    }

    // Entering a Catch block: Err takes the exception.
    public static void SetProjectError(Throwable ex) {
    }

    // Leaving a Catch block normally: Err is cleared.
    public static void ClearProjectError() {
    }
}
