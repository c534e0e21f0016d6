// Stand-in for the converter's runtime: System.IO.MemoryStream (growable, or over a copy of part of a Byte() array, which the callers only read).
package system.IO;

import java.util.Arrays;

import system.ClrUInt8Array;

/**
 * The bytes live in one array, valid up to length.
 */
public class MemoryStream extends Stream {
    private byte[] buffer;
    private int length;
    private int position;

    public MemoryStream() {
        buffer = new byte[0];
    }

    public MemoryStream(ClrUInt8Array buffer, int index, int count) {
        this.buffer = Arrays.copyOfRange(buffer.getArray(), index, index + count);
        length = count;
    }

    @Override
    public int Read(ClrUInt8Array dest, int offset, int count) {
        // A position past the length makes n negative and arraycopy throw, where .NET returns 0.
        int n = Math.min(count, length - position);
        System.arraycopy(buffer, position, dest.getArray(), offset, n);
        position += n;
        return n;
    }

    @Override
    public void Write(ClrUInt8Array source, int offset, int count) {
        int end = position + count;
        if (end > buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(end, buffer.length * 2));
        }
        System.arraycopy(source.getArray(), offset, buffer, position, count);
        position = end;
        length = Math.max(length, end);
    }

    public long get_Length() {
        return length;
    }

    public void set_Position(long value) {
        position = (int) value;
    }
}
