// Stand-in for the converter's runtime: System.IO.FileStream(path, FileMode.Open or Create[, FileAccess]) over a RandomAccessFile.
package system.IO;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;

import system.ClrUInt8Array;

/**
 * Each call goes straight to one RandomAccessFile, with its IOException rethrown unchecked.
 */
public class FileStream extends Stream {
    private final RandomAccessFile file;

    // Open reads an existing file (the callers only read what they open); Create makes the file or empties it.
    public FileStream(String path, int mode) {
        try {
            // Any mode but Create, whatever the access, opens read-only, so OpenOrCreate or Append
            // on a missing file throws, unlike .NET.
            file = new RandomAccessFile(path, mode == FileMode.Create ? "rw" : "r");
            if (mode == FileMode.Create) {
                file.setLength(0);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // The callers pass FileAccess.Read.
    public FileStream(String path, int mode, int access) {
        this(path, mode);
    }

    @Override
    public int Read(ClrUInt8Array buffer, int offset, int count) {
        try {
            return Math.max(0, file.read(buffer.getArray(), offset, count));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void Write(ClrUInt8Array buffer, int offset, int count) {
        try {
            file.write(buffer.getArray(), offset, count);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public long get_Length() {
        try {
            return file.length();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void set_Position(long value) {
        try {
            file.seek(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void Close() {
        try {
            file.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
