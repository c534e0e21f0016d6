// Stand-in for the converter's runtime: System.Data.Common.DbCommand over a JDBC statement: CommandText,
// CommandTimeout (seconds, 0 for none), ExecuteReader with a CommandBehavior (SchemaOnly = 2
// describes the result without reading rows), ExecuteScalar, Dispose.
package system.Data.Common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import system.DBNull;
import system.Data.IDataReader;
import system.Data.IDbCommand;

/**
 * Only one JDBC statement is held at a time. Each execution closes the one before, and with it any
 * DbDataReader still reading that statement's results.
 */
public class DbCommand extends system.Object implements IDbCommand {
    private static final int SCHEMA_ONLY = 2;
    private final Connection connection;
    private String commandText;
    private int commandTimeout;
    private Statement statement;

    DbCommand(Connection connection) {
        this.connection = connection;
    }

    public String get_CommandText() {
        return commandText;
    }

    public void set_CommandText(String value) {
        commandText = value;
    }

    public void set_CommandTimeout(int value) {
        commandTimeout = value;
    }

    public IDataReader ExecuteReader() {
        return ExecuteReader(0);
    }

    public IDataReader ExecuteReader(int behavior) {
        try {
            close();
            // Any behavior other than SchemaOnly runs the query as if none were given, so flags
            // such as CloseConnection or SingleRow are ignored.
            if (behavior == SCHEMA_ONLY) {
                PreparedStatement prepared = connection.prepareStatement(commandText);
                statement = prepared;
                prepared.setQueryTimeout(commandTimeout);
                return new DbDataReader(null, prepared.getMetaData());
            }
            ResultSet results = execute();
            return new DbDataReader(results, results.getMetaData());
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    // The first column of the first row; Nothing without rows, DBNull.Value for a NULL.
    public java.lang.Object ExecuteScalar() {
        try {
            close();
            ResultSet results = execute();
            if (!results.next()) {
                return null;
            }
            java.lang.Object value = results.getObject(1);
            return value == null ? DBNull.Value : value;
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    private ResultSet execute() throws SQLException {
        statement = connection.createStatement();
        statement.setQueryTimeout(commandTimeout);
        return statement.executeQuery(commandText);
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
