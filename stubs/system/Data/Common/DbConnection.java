// Stand-in for the converter's runtime: System.Data.Common.DbConnection, the connection that a data provider
// gives, here a JDBC connection to a JDBC URL (its driver found by java.sql.DriverManager): Open connects,
// CreateCommand (on the open connection), Dispose closes.
package system.Data.Common;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import system.Data.IDbCommand;
import system.Data.IDbConnection;

public class DbConnection extends system.Object implements IDbConnection {
    private final String url;
    private Connection connection;

    public DbConnection(String url) {
        this.url = url;
    }

    public void Open() {
        try {
            connection = DriverManager.getConnection(url);
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public IDbCommand CreateCommand() {
        return new DbCommand(connection);
    }

    public void Dispose() {
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
