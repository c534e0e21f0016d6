// Stand-in for the converter's runtime: System.IO.FileMode (the .NET values the callers use, as int constants).
package system.IO;

public final class FileMode {
    private FileMode() {
    }

    public static final int Create = 2;
    public static final int Open = 3;
}
