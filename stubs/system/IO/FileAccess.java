// Stand-in for the converter's runtime: System.IO.FileAccess (the .NET value the callers use, as an int constant).
package system.IO;

public final class FileAccess {
    private FileAccess() {
    }

    public static final int Read = 1;
}
