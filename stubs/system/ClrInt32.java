// Stand-in for the converter's runtime: a boxed System.Int32, also used as a ByRef Integer.
package system;

public class ClrInt32 extends ValueType implements IClrInt {
    private int value;

    public ClrInt32(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void __Copy__(java.lang.Object other) {
        value = ((ClrInt32) other).value;
    }

    public java.lang.Object __Clone__() {
        return new ClrInt32(value);
    }

    public boolean equals(java.lang.Object other) {
        return other instanceof ClrInt32 && ((ClrInt32) other).value == value;
    }

    public int hashCode() {
        return value;
    }

    public String toString() {
        return Integer.toString(value);
    }

    public static String Static$$$toString(int value) {
        return Integer.toString(value);
    }

    // Int32.ToString(format) with a custom numeric format such as "000" or "###0".
    public static String Static$$$ToString(int value, String format) {
        return new java.text.DecimalFormat(format).format(value);
    }
}
