// Stand-in for the converter's runtime: Microsoft.VisualBasic.CompilerServices.Conversions (VB's CStr, CInt, CDbl, CChar, CBool).
package Microsoft.VisualBasic.CompilerServices;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import clr.System.ObjectStaticWrapper;
import system.IClrInt;
import system.IClrShort;

public final class Conversions {
    // A number as VB reads it: blanks around, a sign before or after, "," between digits, exponent.
    private static final Pattern NUMBER =
            Pattern.compile("\\s*([+-]?)((?:\\d[\\d,]*)?(?:\\.\\d*)?)([eE][+-]?\\d+)?([+-]?)\\s*");
    private static final Pattern HEX_OR_OCTAL = Pattern.compile("\\s*&([hHoO])([0-9A-Fa-f]+)\\s*");

    private Conversions() {
    }

    // CStr(Object): Nothing stays Nothing; enums give their number.
    public static String ToString(Object value) {
        if (value == null || value instanceof String) {
            return (String) value;
        }
        if (value instanceof IClrInt) {
            return Integer.toString(((IClrInt) value).getValue());
        }
        if (value instanceof IClrShort) {
            return Short.toString(((IClrShort) value).getValue());
        }
        if (value instanceof char[]) {
            return new String((char[]) value);
        }
        if (value instanceof Number || value instanceof Boolean || value instanceof Character) {
            return ObjectStaticWrapper.toString(value);
        }
        throw invalidCast(value, "String");
    }

    public static String ToString(char value) {
        return String.valueOf(value);
    }

    public static String ToString$LSystem_String$$$Conversions$I$(int value) {
        return Integer.toString(value);
    }

    // CInt(Object): rounds half to even, True is -1, strings are read as numbers.
    public static int ToInteger(Object value) {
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
            return (Boolean) value ? -1 : 0;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).intValue();
        }
        BigDecimal number;
        if (value instanceof String) {
            Long whole = hexOrOctal((String) value);
            number = whole != null ? BigDecimal.valueOf(whole) : BigDecimal.valueOf(parse((String) value, "Integer"));
        } else if (value instanceof BigDecimal) {
            number = (BigDecimal) value;
        } else if (value instanceof BigInteger) {
            number = new BigDecimal((BigInteger) value);
        } else if (value instanceof Long) {
            number = BigDecimal.valueOf((Long) value);
        } else if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw new ArithmeticException("Arithmetic operation resulted in an overflow.");
            }
            number = new BigDecimal(d);
        } else {
            throw invalidCast(value, "Integer");
        }
        BigDecimal rounded = number.setScale(0, RoundingMode.HALF_EVEN);
        if (rounded.compareTo(BigDecimal.valueOf(Integer.MIN_VALUE)) < 0
                || rounded.compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) > 0) {
            throw new ArithmeticException("Arithmetic operation resulted in an overflow.");
        }
        return rounded.intValue();
    }

    // CDbl(String): Nothing is 0.
    public static double ToDouble(String value) {
        if (value == null) {
            return 0;
        }
        Long whole = hexOrOctal(value);
        return whole != null ? whole : parse(value, "Double");
    }

    // CChar(String): the first character, or Chr(0) for an empty string.
    public static char ToChar(String value) {
        return value == null || value.isEmpty() ? '\0' : value.charAt(0);
    }

    // CBool(Object): "True"/"False" in any case, otherwise a number that is not zero.
    public static boolean ToBoolean(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof IClrInt) {
            return ((IClrInt) value).getValue() != 0;
        }
        if (value instanceof IClrShort) {
            return ((IClrShort) value).getValue() != 0;
        }
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).signum() != 0;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof String) {
            String s = (String) value;
            if (s.equalsIgnoreCase("True")) {
                return true;
            }
            if (s.equalsIgnoreCase("False")) {
                return false;
            }
            Long whole = hexOrOctal(s);
            return whole != null ? whole != 0 : parse(s, "Boolean") != 0;
        }
        throw invalidCast(value, "Boolean");
    }

    // The number a string holds as VB reads it, or null.
    static Double tryParse(String s) {
        Long whole = hexOrOctal(s);
        if (whole != null) {
            return (double) whole;
        }
        Matcher m = NUMBER.matcher(s);
        if (!m.matches() || !m.group(2).matches(".*\\d.*") || (!m.group(1).isEmpty() && !m.group(4).isEmpty())) {
            return null;
        }
        String sign = m.group(1).isEmpty() ? m.group(4) : m.group(1);
        String exponent = m.group(3) == null ? "" : m.group(3);
        return Double.parseDouble(sign + m.group(2).replace(",", "") + exponent);
    }

    private static double parse(String s, String typeName) {
        Double number = tryParse(s);
        if (number == null) {
            throw new ClassCastException("Conversion from string \"" + (s.length() > 32 ? s.substring(0, 32) : s)
                    + "\" to type '" + typeName + "' is not valid.");
        }
        return number;
    }

    // "&H1F" / "&O17" as VB writes hexadecimal and octal numbers, or null.
    private static Long hexOrOctal(String s) {
        Matcher m = HEX_OR_OCTAL.matcher(s);
        if (!m.matches()) {
            return null;
        }
        boolean hex = m.group(1).equalsIgnoreCase("h");
        if (!hex && !m.group(2).matches("[0-7]+")) {
            return null;
        }
        return new BigInteger(m.group(2), hex ? 16 : 8).longValue();
    }

    private static ClassCastException invalidCast(Object value, String typeName) {
        return new ClassCastException(
                "Conversion from type '" + value.getClass().getSimpleName() + "' to type '" + typeName + "' is not valid.");
    }
}
