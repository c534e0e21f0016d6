// Stand-in for the converter's runtime: System.Security.Cryptography.CryptoStream(Stream, ICryptoTransform, CryptoStreamMode).
package system.Security.Cryptography;

import java.io.ByteArrayOutputStream;

import system.ClrUInt8Array;
import system.IO.Stream;

// Write mode collects what is written and writes it transformed to the inner stream at FlushFinalBlock, which the
// callers always call before Close; Read mode transforms the whole rest of the inner stream at the first read, so
// padding errors surface there.
public class CryptoStream extends Stream {
    private final Stream stream;
    private final ICryptoTransform transform;
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private byte[] output;
    private int outputPosition;

    // The mode follows from the calls made.
    public CryptoStream(Stream stream, ICryptoTransform transform, int mode) {
        this.stream = stream;
        this.transform = transform;
    }

    @Override
    public void Write(ClrUInt8Array buffer, int offset, int count) {
        written.write(buffer.getArray(), offset, count);
    }

    public void FlushFinalBlock() {
        byte[] input = written.toByteArray();
        ClrUInt8Array result = transform.TransformFinalBlock(new ClrUInt8Array(input), 0, input.length);
        stream.Write(result, 0, result.getLength());
    }

    @Override
    public int Read(ClrUInt8Array buffer, int offset, int count) {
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

    // Closes the inner stream, like .NET.
    @Override
    public void Close() {
        stream.Close();
    }
}
