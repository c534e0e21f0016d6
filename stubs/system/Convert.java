// Stand-in for the converter's runtime: System.Convert (ToInt32, ToUInt64).
package system;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class Convert {
    private Convert() {
    }

    // Convert.ToInt32(Object): null is 0, fractions round half to even, strings are parsed as integers.
    public static int ToInt32(java.lang.Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof IClrInt) {
            return ((IClrInt) value).getValue();
        }
        if (value instanceof IClrShort) {
            return ((IClrShort) value).getValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        if (value instanceof Character) {
            return (Character) value;
        }
        if (value instanceof String) {
            String s = ((String) value).trim();
            if (!s.matches("[+-]?[0-9]+")) {
                throw new NumberFormatException("Input string was not in a correct format.");
            }
            try {
                return Integer.parseInt(s);
            } catch (NumberFormatException e) {
                throw new ArithmeticException("Value was either too large or too small for an Int32.");
            }
        }
        if (!(value instanceof Number)) {
            throw new ClassCastException("Unable to cast object of type '" + value.getClass().getName()
                    + "' to type 'System.IConvertible'.");
        }
        if ((value instanceof Double || value instanceof Float) && !Double.isFinite(((Number) value).doubleValue())) {
            throw new ArithmeticException("Value was either too large or too small for an Int32.");
        }
        BigDecimal number = value instanceof BigDecimal ? (BigDecimal) value
                : value instanceof Double || value instanceof Float ? new BigDecimal(((Number) value).doubleValue())
                : new BigDecimal(value.toString());
        BigDecimal rounded = number.setScale(0, RoundingMode.HALF_EVEN);
        if (rounded.compareTo(BigDecimal.valueOf(Integer.MIN_VALUE)) < 0
                || rounded.compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) > 0) {
            throw new ArithmeticException("Value was either too large or too small for an Int32.");
        }
        return rounded.intValue();
    }

    // Convert.ToInt32(Int32).
    public static int ToInt32$I$Convert$I$(int value) {
        return value;
    }

    // Convert.ToUInt64(Int32): a negative value overflows.
    public static long ToUInt64$UJ$Convert$I$(int value) {
        if (value < 0) {
            throw new ArithmeticException("Value was either too large or too small for a UInt64.");
        }
        return value;
    }
}
