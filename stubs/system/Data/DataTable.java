// Stand-in for the converter's runtime: System.Data.DataTable (Columns, Rows, NewRow).
package system.Data;

public class DataTable extends system.Object {
    private final DataColumnCollection columns = new DataColumnCollection();
    private final DataRowCollection rows = new DataRowCollection();

    public DataTable() {
    }

    public DataColumnCollection get_Columns() {
        return columns;
    }

    public DataRowCollection get_Rows() {
        return rows;
    }

    // A new row with the table's columns, not yet in Rows; the callers set every value they read.
    public DataRow NewRow() {
        return new DataRow(columns);
    }
}
