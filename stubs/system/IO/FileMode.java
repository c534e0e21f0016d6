// Stand-in for the converter's runtime: System.IO.FileMode (the .NET enum values as int constants).
package system.IO;

public final class FileMode {
    private FileMode() {
    }

    public static final int CreateNew = 1;
    public static final int Create = 2;
    public static final int Open = 3;
    public static final int OpenOrCreate = 4;
    public static final int Truncate = 5;
    public static final int Append = 6;
}
