// Stand-in for the converter's runtime: System.DBNull (DBNull.Value, what a data reader gives for a database NULL).
package system;

public final class DBNull extends system.Object {
    public static final DBNull Value = new DBNull();

    private DBNull() {
    }

    // DBNull.ToString() is the empty string.
    public String toString() {
        return "";
    }
}
