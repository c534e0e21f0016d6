// Stand-in for the converter's runtime: System.Data.DataRow (Item(columnName) get and set; Nothing is stored as
// DBNull.Value, as in .NET).
package system.Data;

import system.DBNull;

public class DataRow extends system.Object {
    private final DataColumnCollection columns;
    private final java.lang.Object[] values;

    DataRow(DataColumnCollection columns) {
        this.columns = columns;
        this.values = new java.lang.Object[columns.count()];
    }

    public java.lang.Object get_Item(String columnName) {
        return values[columns.indexOf(columnName)];
    }

    public void set_Item(String columnName, java.lang.Object value) {
        values[columns.indexOf(columnName)] = value == null ? DBNull.Value : value;
    }
}
