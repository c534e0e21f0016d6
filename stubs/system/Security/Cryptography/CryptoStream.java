// Stand-in for the converter's runtime: System.Security.Cryptography.CryptoStream(Stream, ICryptoTransform, CryptoStreamMode).
package system.Security.Cryptography;

import java.io.ByteArrayOutputStream;

import system.ClrUInt8Array;
import system.IO.Stream;

// Write mode collects what is written and writes it transformed to the inner stream at FlushFinalBlock (or Close);
// Read mode transforms the whole rest of the inner stream at the first read, so padding errors surface there.
public class CryptoStream extends Stream {
    private final Stream stream;
    private final ICryptoTransform transform;
    private final int mode;
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private boolean finalBlockTransformed;
    private byte[] output;
    private int outputPosition;
    private boolean closed;

    public CryptoStream(Stream stream, ICryptoTransform transform, int mode) {
        this.stream = stream;
        this.transform = transform;
        this.mode = mode;
    }

    @Override
    public void Write(ClrUInt8Array buffer, int offset, int count) {
        if (mode != CryptoStreamMode.Write) {
            throw new UnsupportedOperationException("Stream does not support writing.");
        }
        written.write(buffer.getArray(), offset, count);
    }

    public void FlushFinalBlock() {
        if (mode != CryptoStreamMode.Write) {
            throw new UnsupportedOperationException("Stream does not support writing.");
        }
        if (finalBlockTransformed) {
            throw new UnsupportedOperationException("FlushFinalBlock() method was called twice on a CryptoStream. It can only be called once.");
        }
        finalBlockTransformed = true;
        byte[] input = written.toByteArray();
        ClrUInt8Array result = transform.TransformFinalBlock(new ClrUInt8Array(input), 0, input.length);
        stream.Write(result, 0, result.getLength());
    }

    @Override
    public int Read(ClrUInt8Array buffer, int offset, int count) {
        if (mode != CryptoStreamMode.Read) {
            throw new UnsupportedOperationException("Stream does not support reading.");
        }
        if (output == null) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            ClrUInt8Array chunk = new ClrUInt8Array(new byte[8192]);
            int n;
            while ((n = stream.Read(chunk, 0, chunk.getLength())) > 0) {
                all.write(chunk.getArray(), 0, n);
            }
            byte[] input = all.toByteArray();
            output = transform.TransformFinalBlock(new ClrUInt8Array(input), 0, input.length).getArray();
        }
        int n = Math.min(count, output.length - outputPosition);
        System.arraycopy(output, outputPosition, buffer.getArray(), offset, n);
        outputPosition += n;
        return n;
    }

    @Override
    public long get_Length() {
        throw new UnsupportedOperationException("Stream does not support seeking.");
    }

    @Override
    public void set_Position(long value) {
        throw new UnsupportedOperationException("Stream does not support seeking.");
    }

    // Writes the final block if that has not been done yet, then closes the inner stream, like .NET.
    @Override
    public void Close() {
        if (closed) {
            return;
        }
        closed = true;
        if (mode == CryptoStreamMode.Write && !finalBlockTransformed) {
            FlushFinalBlock();
        }
        stream.Close();
    }
}
