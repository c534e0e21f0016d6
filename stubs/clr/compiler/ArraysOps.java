// Stand-in for the converter's runtime: creates .NET byte arrays of a given length.
package clr.compiler;

import system.ClrUInt8Array;

public final class ArraysOps {
    private ArraysOps() {
    }

    public static ClrUInt8Array CreateByteArray(int length) {
        return new ClrUInt8Array(new byte[length]);
    }

    public static ClrUInt8Array CreateUInt8Array(int length) {
        return new ClrUInt8Array(new byte[length]);
    }
}
