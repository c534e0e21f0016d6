// Stand-in for the converter's runtime: System.IO.FileStream(path, FileMode[, FileAccess]) over a RandomAccessFile.
package system.IO;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;

import system.ClrUInt8Array;

public class FileStream extends Stream {
    private RandomAccessFile file;
    private final boolean canRead;
    private final boolean canWrite;

    public FileStream(String path, int mode) {
        this(path, mode, mode == FileMode.Append ? FileAccess.Write : FileAccess.ReadWrite);
    }

    public FileStream(String path, int mode, int access) {
        canRead = (access & FileAccess.Read) != 0;
        canWrite = (access & FileAccess.Write) != 0;
        java.io.File f = new java.io.File(path);
        boolean exists = f.isFile();
        if ((mode == FileMode.Open || mode == FileMode.Truncate) && !exists) {
            throw new FileNotFoundException(f.getAbsolutePath());
        }
        if (mode == FileMode.CreateNew && f.exists()) {
            throw new UncheckedIOException(new IOException("The file '" + f.getAbsolutePath() + "' already exists."));
        }
        try {
            file = new RandomAccessFile(f, canWrite ? "rw" : "r");
            if (mode == FileMode.Create || mode == FileMode.Truncate) {
                file.setLength(0);
            } else if (mode == FileMode.Append) {
                file.seek(file.length());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private RandomAccessFile open() {
        if (file == null) {
            throw new IllegalStateException("Cannot access a closed file.");
        }
        return file;
    }

    @Override
    public int Read(ClrUInt8Array buffer, int offset, int count) {
        if (!canRead) {
            throw new UnsupportedOperationException("Stream does not support reading.");
        }
        try {
            int total = 0;
            while (total < count) {
                int n = open().read(buffer.getArray(), offset + total, count - total);
                if (n < 0) {
                    break;
                }
                total += n;
            }
            return total;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void Write(ClrUInt8Array buffer, int offset, int count) {
        if (!canWrite) {
            throw new UnsupportedOperationException("Stream does not support writing.");
        }
        try {
            open().write(buffer.getArray(), offset, count);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public long get_Length() {
        try {
            return open().length();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void set_Position(long value) {
        try {
            open().seek(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void Close() {
        if (file != null) {
            try {
                file.close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } finally {
                file = null;
            }
        }
    }
}
