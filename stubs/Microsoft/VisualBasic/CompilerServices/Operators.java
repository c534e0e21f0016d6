// Stand-in for the converter's runtime: Microsoft.VisualBasic.CompilerServices.Operators (VB's string compare, & and = on Objects).
package Microsoft.VisualBasic.CompilerServices;

public final class Operators {
    private Operators() {
    }

    // VB string comparison, binary (callers pass textCompare False): Nothing equals "". 0 when equal.
    public static int CompareString(String left, String right, boolean textCompare) {
        return (left == null ? "" : left).compareTo(right == null ? "" : right);
    }

    // Left & Right on Objects: both are converted with CStr, Nothing counts as "".
    public static Object ConcatenateObject(Object left, Object right) {
        String l = Conversions.ToString(left);
        String r = Conversions.ToString(right);
        return (l == null ? "" : l) + (r == null ? "" : r);
    }

    // Left = Right on Objects in a condition: a Boolean compares with the other side as a Boolean, anything
    // else as strings.
    public static boolean ConditionalCompareObjectEqual(Object left, Object right, boolean textCompare) {
        if (left instanceof Boolean) {
            return (Boolean) left == Conversions.ToBoolean(right);
        }
        return CompareString(Conversions.ToString(left), Conversions.ToString(right), textCompare) == 0;
    }
}
