// Stand-in for the converter's runtime: System.Data.Common.DbDataReader over a JDBC result set: Read, Item(name),
// GetValue(i), FieldCount (NULL as DBNull.Value), GetSchemaTable (one row per column: ColumnName, ColumnOrdinal,
// ColumnSize, NumericPrecision, NumericScale, ProviderType (the java.sql.Types number), DataTypeName (the
// server's type name), BaseSchemaName, BaseTableName), Dispose.
package system.Data.Common;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import system.DBNull;
import system.Data.DataRow;
import system.Data.DataTable;
import system.Data.IDataReader;

/**
 * Reads go through the JDBC result set, or only its metadata for a schema-only command. Ordinals
 * count from zero here and from one in JDBC.
 */
public class DbDataReader extends system.Object implements IDataReader {
    private static final String[] SCHEMA_COLUMNS = { "ColumnName", "ColumnOrdinal", "ColumnSize", "NumericPrecision",
            "NumericScale", "ProviderType", "DataTypeName", "BaseSchemaName", "BaseTableName" };
    private final ResultSet results; // null: schema only
    private final ResultSetMetaData metaData;

    DbDataReader(ResultSet results, ResultSetMetaData metaData) {
        this.results = results;
        this.metaData = metaData;
    }

    public boolean Read() {
        try {
            // A schema-only reader has no result set, so Read throws NullPointerException here,
            // where .NET returns false.
            return results.next();
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public java.lang.Object get_Item(String name) {
        try {
            // An unknown name fails as a wrapped SQLException, not the IndexOutOfRangeException
            // that .NET gives.
            return value(results.findColumn(name));
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public java.lang.Object GetValue(int i) {
        return value(i + 1);
    }

    public int get_FieldCount() {
        try {
            return metaData.getColumnCount();
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    private java.lang.Object value(int column) {
        try {
            java.lang.Object value = results.getObject(column);
            return value == null ? DBNull.Value : value;
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public DataTable GetSchemaTable() {
        DataTable table = new DataTable();
        for (String name : SCHEMA_COLUMNS) {
            table.get_Columns().Add(name);
        }
        try {
            for (int i = 1; i <= metaData.getColumnCount(); i++) {
                DataRow row = table.NewRow();
                row.set_Item("ColumnName", metaData.getColumnLabel(i));
                row.set_Item("ColumnOrdinal", i - 1);
                row.set_Item("ColumnSize", metaData.getPrecision(i));
                row.set_Item("NumericPrecision", metaData.getPrecision(i));
                row.set_Item("NumericScale", metaData.getScale(i));
                row.set_Item("ProviderType", metaData.getColumnType(i));
                row.set_Item("DataTypeName", metaData.getColumnTypeName(i));
                row.set_Item("BaseSchemaName", metaData.getSchemaName(i));
                row.set_Item("BaseTableName", metaData.getTableName(i));
                table.get_Rows().Add(row);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        return table;
    }

    public void Dispose() {
        try {
            if (results != null) {
                results.close();
            }
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
