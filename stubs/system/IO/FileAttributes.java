// Stand-in for the converter's runtime: System.IO.FileAttributes (the .NET flag values File.GetAttributes reports here, as int constants).
package system.IO;

public final class FileAttributes {
    private FileAttributes() {
    }

    public static final int ReadOnly = 0x1;
    public static final int Hidden = 0x2;
    public static final int Normal = 0x80;
}
