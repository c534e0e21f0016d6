// Stand-in for the converter's runtime: System.IO.MemoryStream (growable, or a fixed-size view over part of a Byte() array).
package system.IO;

import java.util.Arrays;

import system.ClrUInt8Array;

public class MemoryStream extends Stream {
    private byte[] buffer;
    private final int origin;
    private final boolean expandable;
    private int length;
    private int position;

    public MemoryStream() {
        buffer = new byte[0];
        origin = 0;
        expandable = true;
    }

    // Like .NET: the stream works on the caller's array itself (index..index+count) and cannot grow.
    public MemoryStream(ClrUInt8Array buffer, int index, int count) {
        if (index < 0 || count < 0 || index + count > buffer.getLength()) {
            throw new IllegalArgumentException("Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
        }
        this.buffer = buffer.getArray();
        origin = index;
        expandable = false;
        length = count;
    }

    @Override
    public int Read(ClrUInt8Array dest, int offset, int count) {
        int n = Math.max(0, Math.min(count, length - position));
        System.arraycopy(buffer, origin + position, dest.getArray(), offset, n);
        position += n;
        return n;
    }

    @Override
    public int ReadByte() {
        return position < length ? buffer[origin + position++] & 0xFF : -1;
    }

    @Override
    public void Write(ClrUInt8Array source, int offset, int count) {
        int end = position + count;
        if (end > buffer.length - origin) {
            if (!expandable) {
                throw new UnsupportedOperationException("Memory stream is not expandable.");
            }
            buffer = Arrays.copyOf(buffer, Math.max(end, buffer.length * 2));
        }
        if (position > length) {
            Arrays.fill(buffer, origin + length, origin + position, (byte) 0);
        }
        System.arraycopy(source.getArray(), offset, buffer, origin + position, count);
        position = end;
        length = Math.max(length, end);
    }

    @Override
    public long get_Length() {
        return length;
    }

    @Override
    public void set_Position(long value) {
        if (value < 0 || value > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Position must be non-negative and less than 2^31 - 1 - origin.");
        }
        position = (int) value;
    }
}
