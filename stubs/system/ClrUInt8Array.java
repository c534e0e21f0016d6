// Stand-in for the converter's runtime: a .NET Byte() array over a Java byte[].
package system;

public class ClrUInt8Array {
    private final byte[] array;

    public ClrUInt8Array(byte[] array) {
        this.array = array;
    }

    public int getLength() {
        return array.length;
    }

    public byte getValue(int index) {
        return array[index];
    }

    public void setValue(int index, byte value) {
        array[index] = value;
    }

    // The bytes themselves, not a copy.
    public byte[] getArray() {
        return array;
    }
}
