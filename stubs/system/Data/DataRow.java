// Stand-in for the converter's runtime: System.Data.DataRow (Item(columnName) get and set); a column not in
// the table is an ArgumentException, as in .NET.
package system.Data;

import java.util.Arrays;

import system.DBNull;

public class DataRow extends system.Object {
    private final DataColumnCollection columns;
    private final java.lang.Object[] values;

    DataRow(DataColumnCollection columns) {
        this.columns = columns;
        this.values = new java.lang.Object[columns.count()];
        Arrays.fill(values, DBNull.Value);
    }

    public java.lang.Object get_Item(String columnName) {
        return values[ordinal(columnName)];
    }

    public void set_Item(String columnName, java.lang.Object value) {
        values[ordinal(columnName)] = value == null ? DBNull.Value : value;
    }

    private int ordinal(String columnName) {
        int i = columns.indexOf(columnName);
        if (i < 0) {
            throw new IllegalArgumentException("Column '" + columnName + "' does not belong to table.");
        }
        return i;
    }
}
