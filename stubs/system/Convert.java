// Stand-in for the converter's runtime: System.Convert (ToInt32, ToUInt64).
package system;

import Microsoft.VisualBasic.CompilerServices.Conversions;

public final class Convert {
    private Convert() {
    }

    // Convert.ToInt32(Object) of a string holding an integer, with spaces around it, or of a boxed number (the
    // runtime's boxed Int32 among them), which converts as CInt does.
    public static int ToInt32(java.lang.Object value) {
        return value instanceof String ? Integer.parseInt(((String) value).trim()) : Conversions.ToInteger(value);
    }

    // Convert.ToInt32(Int32).
    public static int ToInt32$I$Convert$I$(int value) {
        return value;
    }

    // Convert.ToUInt64(Int32) of a size, never negative.
    public static long ToUInt64$UJ$Convert$I$(int value) {
        return value;
    }
}
