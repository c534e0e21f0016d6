// Stand-in for the converter's runtime: Microsoft.VisualBasic.CompilerServices.Operators (VB's string compare, & and = on Objects).
package Microsoft.VisualBasic.CompilerServices;

import java.math.BigDecimal;

import system.IClrInt;
import system.IClrShort;

public final class Operators {
    private Operators() {
    }

    // VB string comparison: Nothing equals ""; binary compares ordinally, text ignores case. Gives -1, 0 or 1.
    public static int CompareString(String left, String right, boolean textCompare) {
        if (left == null) {
            left = "";
        }
        if (right == null) {
            right = "";
        }
        int result = textCompare ? String.CASE_INSENSITIVE_ORDER.compare(left, right) : left.compareTo(right);
        return Integer.signum(result);
    }

    // Left & Right on Objects: both are converted with CStr, Nothing counts as ""; DBNull counts as "" next to
    // anything else, and DBNull & DBNull is DBNull.
    public static Object ConcatenateObject(Object left, Object right) {
        if (left instanceof system.DBNull && right instanceof system.DBNull) {
            return left;
        }
        String l = left instanceof system.DBNull ? "" : Conversions.ToString(left);
        right = right instanceof system.DBNull ? "" : right;
        String r = Conversions.ToString(right);
        return (l == null ? "" : l) + (r == null ? "" : r);
    }

    // Left = Right on Objects in a condition.
    public static boolean ConditionalCompareObjectEqual(Object left, Object right, boolean textCompare) {
        return compareObject(left, right, textCompare) == 0;
    }

    // VB's Object comparison: Nothing takes the other side's type; strings compare as strings, against a
    // Boolean as Booleans (CBool), against a number as numbers (CDbl); True is -1, so it sorts before False.
    private static int compareObject(Object left, Object right, boolean textCompare) {
        if (isText(left) && isText(right)) {
            return CompareString(text(left), text(right), textCompare);
        }
        if ((left instanceof Boolean || right instanceof Boolean) && isBoolean(left) && isBoolean(right)) {
            return Boolean.compare(Conversions.ToBoolean(right), Conversions.ToBoolean(left));
        }
        if (isNumber(left) && isNumber(right)) {
            return number(left).compareTo(number(right));
        }
        throw new ClassCastException("Operator '=' is not defined for type '" + typeName(left) + "' and type '"
                + typeName(right) + "'.");
    }

    private static boolean isText(Object value) {
        return value == null || value instanceof String || value instanceof Character;
    }

    private static boolean isBoolean(Object value) {
        return value == null || value instanceof Boolean || value instanceof String;
    }

    private static boolean isNumber(Object value) {
        return value == null || value instanceof Number || value instanceof IClrInt || value instanceof IClrShort
                || value instanceof Boolean || value instanceof String;
    }

    private static String text(Object value) {
        return value == null ? null : value.toString();
    }

    // The value as a number: Nothing is 0, True -1, a string is read with CDbl.
    private static BigDecimal number(Object value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? BigDecimal.ONE.negate() : BigDecimal.ZERO;
        }
        if (value instanceof String) {
            return BigDecimal.valueOf(Conversions.ToDouble((String) value));
        }
        if (value instanceof IClrInt) {
            return BigDecimal.valueOf(((IClrInt) value).getValue());
        }
        if (value instanceof IClrShort) {
            return BigDecimal.valueOf(((IClrShort) value).getValue());
        }
        if (value instanceof Double || value instanceof Float) {
            return BigDecimal.valueOf(((Number) value).doubleValue());
        }
        return value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
    }

    private static String typeName(Object value) {
        return value == null ? "Nothing" : value.getClass().getSimpleName();
    }
}
