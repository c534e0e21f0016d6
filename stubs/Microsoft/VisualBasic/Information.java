// Stand-in for the converter's runtime: Microsoft.VisualBasic.Information (IsNothing, IsDBNull).
package Microsoft.VisualBasic;

public final class Information {
    private Information() {
    }

    public static boolean IsNothing(Object expression) {
        return expression == null;
    }

    // True only for DBNull.Value, the value a data reader or command gives for a database NULL.
    public static boolean IsDBNull(Object expression) {
        return expression instanceof system.DBNull;
    }
}
