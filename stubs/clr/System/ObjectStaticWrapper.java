// Stand-in for the converter's runtime: the members of System.Object (ToString, GetHashCode, Equals, ReferenceEquals).
package clr.System;

import java.math.BigDecimal;

public final class ObjectStaticWrapper {
    private ObjectStaticWrapper() {
    }

    // obj.ToString(): Booleans give "True"/"False", floating-point numbers the shortest round-trip text and
    // decimals their digits without exponent, as in .NET; everything else gives its own text.
    public static String toString(java.lang.Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj ? "True" : "False";
        }
        if (obj instanceof Double || obj instanceof Float) {
            return floatingToString(((Number) obj).doubleValue(), obj instanceof Float);
        }
        if (obj instanceof BigDecimal) {
            return ((BigDecimal) obj).toPlainString();
        }
        return obj.toString();
    }

    public static int hashCode(java.lang.Object obj) {
        return obj.hashCode();
    }

    // Object.Equals(a, b).
    public static boolean Equals(java.lang.Object a, java.lang.Object b) {
        if (a == b) {
            return true;
        }
        return a != null && b != null && a.equals(b);
    }

    public static boolean ReferenceEquals(java.lang.Object a, java.lang.Object b) {
        return a == b;
    }

    // Double.ToString() / Single.ToString(): shortest round-trip digits, "E+XX" notation from 1E+15 (1E+7 for
    // Single) and from 1E-05 down.
    private static String floatingToString(double value, boolean single) {
        if (Double.isNaN(value)) {
            return "NaN";
        }
        if (Double.isInfinite(value)) {
            return value > 0 ? "Infinity" : "-Infinity";
        }
        if (value == 0) {
            return (1 / value < 0) ? "-0" : "0";
        }
        BigDecimal digits = new BigDecimal(single ? Float.toString((float) value) : Double.toString(value))
                .stripTrailingZeros();
        int exponent = digits.precision() - digits.scale() - 1;
        if (exponent > -5 && exponent < (single ? 7 : 15)) {
            return digits.toPlainString();
        }
        String mantissa = digits.unscaledValue().abs().toString();
        String text = (digits.signum() < 0 ? "-" : "") + mantissa.charAt(0)
                + (mantissa.length() > 1 ? "." + mantissa.substring(1) : "");
        return text + "E" + (exponent < 0 ? "-" : "+") + String.format("%02d", Math.abs(exponent));
    }
}
