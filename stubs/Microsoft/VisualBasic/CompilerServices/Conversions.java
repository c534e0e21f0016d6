// Stand-in for the converter's runtime: Microsoft.VisualBasic.CompilerServices.Conversions (VB's CStr, CInt, CDbl, CChar, CBool).
package Microsoft.VisualBasic.CompilerServices;

import java.math.BigDecimal;
import java.math.RoundingMode;

import system.IClrInt;

public final class Conversions {
    private Conversions() {
    }

    // CStr(Object): Nothing stays Nothing, a Boolean is "True" or "False".
    public static String ToString(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? "True" : "False";
        }
        return value == null ? null : value.toString();
    }

    public static String ToString(char value) {
        return String.valueOf(value);
    }

    public static String ToString$LSystem_String$$$Conversions$I$(int value) {
        return Integer.toString(value);
    }

    // CInt(Object): an enum gives its value; a number or a numeric string rounds half to even.
    public static int ToInteger(Object value) {
        if (value instanceof IClrInt) {
            return ((IClrInt) value).getValue();
        }
        return new BigDecimal(value.toString()).setScale(0, RoundingMode.HALF_EVEN).intValueExact();
    }

    // CDbl(String).
    public static double ToDouble(String value) {
        return Double.parseDouble(value);
    }

    // CChar(String): the first character.
    public static char ToChar(String value) {
        return value.charAt(0);
    }

    // CBool(Object) of a Boolean, or of a string: "True"/"False" in any case, otherwise a number that is not zero.
    public static boolean ToBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        String s = (String) value;
        return s.equalsIgnoreCase("True") || !s.equalsIgnoreCase("False") && Double.parseDouble(s) != 0;
    }
}
