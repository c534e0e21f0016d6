// Stand-in for the converter's runtime: System.IO.Stream (Read, ReadByte, Write, WriteByte, Close).
package system.IO;

import system.ClrUInt8Array;

public abstract class Stream {
    // Reads up to count bytes into buffer at offset; returns the number read, 0 at the end of the stream.
    public abstract int Read(ClrUInt8Array buffer, int offset, int count);

    public abstract void Write(ClrUInt8Array buffer, int offset, int count);

    // The next byte as 0..255, or -1 at the end of the stream.
    public int ReadByte() {
        ClrUInt8Array one = new ClrUInt8Array(new byte[1]);
        return Read(one, 0, 1) == 0 ? -1 : one.getArray()[0] & 0xFF;
    }

    public void WriteByte(byte value) {
        Write(new ClrUInt8Array(new byte[] {value}), 0, 1);
    }

    public void Close() {
    }
}
