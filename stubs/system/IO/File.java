// Stand-in for the converter's runtime: System.IO.File (Exists, Delete, Move, OpenRead, GetAttributes).
package system.IO;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class File {
    private File() {
    }

    // True only for an existing file (not a directory); never throws, like .NET.
    public static boolean Exists(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        try {
            return Files.isRegularFile(Paths.get(path));
        } catch (InvalidPathException e) {
            return false;
        }
    }

    // Deleting a file that does not exist is not an error in .NET.
    public static void Delete(String path) {
        try {
            Files.deleteIfExists(Paths.get(path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void Move(String sourceFileName, String destFileName) {
        Path source = Paths.get(sourceFileName);
        if (!Files.isRegularFile(source)) {
            throw new FileNotFoundException(source.toAbsolutePath().toString());
        }
        try {
            // .NET refuses to overwrite an existing destination.
            Files.move(source, Paths.get(destFileName));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Stream OpenRead(String path) {
        return new FileStream(path, FileMode.Open, FileAccess.Read);
    }

    public static int GetAttributes(String path) {
        Path p = Paths.get(path);
        if (!Files.exists(p)) {
            throw new FileNotFoundException(p.toAbsolutePath().toString());
        }
        try {
            int attributes = 0;
            if (!Files.isWritable(p)) {
                attributes |= FileAttributes.ReadOnly;
            }
            if (Files.isHidden(p)) {
                attributes |= FileAttributes.Hidden;
            }
            if (Files.isDirectory(p)) {
                attributes |= FileAttributes.Directory;
            }
            return attributes == 0 ? FileAttributes.Normal : attributes;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
