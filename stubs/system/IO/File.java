// Stand-in for the converter's runtime: System.IO.File (Exists, Delete, Move, OpenRead, GetAttributes).
package system.IO;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class File {
    private File() {
    }

    // True only for an existing file, not a directory.
    public static boolean Exists(String path) {
        return Files.isRegularFile(Paths.get(path));
    }

    public static void Delete(String path) {
        try {
            Files.deleteIfExists(Paths.get(path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Like .NET, an existing destination is not overwritten.
    public static void Move(String sourceFileName, String destFileName) {
        try {
            Files.move(Paths.get(sourceFileName), Paths.get(destFileName));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Stream OpenRead(String path) {
        return new FileStream(path, FileMode.Open, FileAccess.Read);
    }

    // ReadOnly and Hidden, or Normal; the only caller ignores the value.
    public static int GetAttributes(String path) {
        Path p = Paths.get(path);
        try {
            int attributes = (Files.isWritable(p) ? 0 : FileAttributes.ReadOnly) | (Files.isHidden(p) ? FileAttributes.Hidden : 0);
            return attributes == 0 ? FileAttributes.Normal : attributes;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
