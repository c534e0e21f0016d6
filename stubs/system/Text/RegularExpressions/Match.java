// Stand-in for the converter's runtime: System.Text.RegularExpressions.Match (Success, Value, Index).
package system.Text.RegularExpressions;

public class Match extends system.Object {
    private final String value;
    private final int index;

    // A match of value at index; a null value is the failed match (Success false, Value "", Index 0).
    Match(String value, int index) {
        this.value = value;
        this.index = index;
    }

    public boolean get_Success() {
        return value != null;
    }

    public String get_Value() {
        return value == null ? "" : value;
    }

    public int get_Index() {
        return index;
    }
}
