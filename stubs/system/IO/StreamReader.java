// Stand-in for the converter's runtime: System.IO.StreamReader(Stream, Encoding) with ReadToEnd and Close.
package system.IO;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import system.ClrUInt8Array;
import system.Text.Encoding;

public class StreamReader {
    private final Stream stream;
    private final Encoding encoding;

    public StreamReader(Stream stream, Encoding encoding) {
        this.stream = stream;
        this.encoding = encoding;
    }

    // Like .NET, the byte order mark of UTF-8 or of UTF-16 little endian (what Windows editors write) at the start
    // overrides the given encoding and is not returned.
    public String ReadToEnd() {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        ClrUInt8Array chunk = new ClrUInt8Array(new byte[8192]);
        int n;
        while ((n = stream.Read(chunk, 0, chunk.getLength())) > 0) {
            all.write(chunk.getArray(), 0, n);
        }
        byte[] b = all.toByteArray();
        Encoding enc = encoding;
        int skip = 0;
        if (b.length >= 3 && (b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB && (b[2] & 0xFF) == 0xBF) {
            enc = Encoding.get_UTF8();
            skip = 3;
        } else if (b.length >= 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE) {
            enc = Encoding.get_Unicode();
            skip = 2;
        }
        return enc.GetString(new ClrUInt8Array(Arrays.copyOfRange(b, skip, b.length)));
    }

    public void Close() {
        stream.Close();
    }
}
