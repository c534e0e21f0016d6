// Stand-in for the converter's runtime: System.IO.FileAccess (the .NET enum values as int constants).
package system.IO;

public final class FileAccess {
    private FileAccess() {
    }

    public static final int Read = 1;
    public static final int Write = 2;
    public static final int ReadWrite = 3;
}
