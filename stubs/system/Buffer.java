// Stand-in for the converter's runtime: System.Buffer.BlockCopy between Byte() arrays (ClrUInt8Array and Java byte[]).
package system;

public final class Buffer {
    private Buffer() {
    }

    /**
     * In both overloads, bad offsets or counts throw IndexOutOfBoundsException here, where .NET
     * throws an ArgumentException.
     */
    public static void BlockCopy(ClrUInt8Array src, int srcOffset, byte[] dst, int dstOffset, int count) {
        System.arraycopy(src.getArray(), srcOffset, dst, dstOffset, count);
    }

    public static void BlockCopy(byte[] src, int srcOffset, ClrUInt8Array dst, int dstOffset, int count) {
        System.arraycopy(src, srcOffset, dst.getArray(), dstOffset, count);
    }
}
