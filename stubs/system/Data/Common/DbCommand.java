// Stand-in for the converter's runtime: System.Data.Common.DbCommand over a JDBC statement: CommandText,
// CommandTimeout (seconds, 30 by default, 0 for none), ExecuteReader with a CommandBehavior (SchemaOnly = 2
// describes the result without reading rows), ExecuteScalar, Dispose.
package system.Data.Common;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import system.DBNull;
import system.Data.IDataReader;
import system.Data.IDbCommand;

public class DbCommand extends system.Object implements IDbCommand {
    private static final int SCHEMA_ONLY = 2;
    private final DbConnection connection;
    private String commandText = "";
    private int commandTimeout = 30;
    private Statement statement;

    DbCommand(DbConnection connection) {
        this.connection = connection;
    }

    public String get_CommandText() {
        return commandText;
    }

    public void set_CommandText(String value) {
        commandText = value == null ? "" : value;
    }

    public void set_CommandTimeout(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Invalid CommandTimeout value " + value + "; the value must be >= 0.");
        }
        commandTimeout = value;
    }

    public IDataReader ExecuteReader() {
        return ExecuteReader(0);
    }

    public IDataReader ExecuteReader(int behavior) {
        try {
            close();
            if ((behavior & SCHEMA_ONLY) != 0) {
                PreparedStatement prepared = connection.jdbc().prepareStatement(commandText);
                statement = prepared;
                prepared.setQueryTimeout(commandTimeout);
                ResultSetMetaData metaData = prepared.getMetaData();
                if (metaData == null && prepared.execute()) {
                    metaData = prepared.getResultSet().getMetaData();
                }
                return new DbDataReader(null, metaData);
            }
            ResultSet results = execute();
            return new DbDataReader(results, results == null ? null : results.getMetaData());
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    // The first column of the first row; Nothing without rows, DBNull.Value for a NULL.
    public java.lang.Object ExecuteScalar() {
        try {
            close();
            ResultSet results = execute();
            if (results == null || !results.next()) {
                return null;
            }
            java.lang.Object value = results.getObject(1);
            return value == null ? DBNull.Value : value;
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    private ResultSet execute() throws SQLException {
        statement = connection.jdbc().createStatement();
        statement.setQueryTimeout(commandTimeout);
        return statement.execute(commandText) ? statement.getResultSet() : null;
    }

    private void close() throws SQLException {
        if (statement != null) {
            statement.close();
            statement = null;
        }
    }

    public void Dispose() {
        try {
            close();
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
