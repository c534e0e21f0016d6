// Stand-in for the converter's runtime: System.Data.IDbCommand (CommandText, CommandTimeout, ExecuteReader,
// ExecuteScalar; Dispose). A CommandBehavior is its int value, as the converter writes enums.
package system.Data;

public interface IDbCommand extends system.IDisposable {
    String get_CommandText();

    void set_CommandText(String value);

    void set_CommandTimeout(int value);

    IDataReader ExecuteReader();

    IDataReader ExecuteReader(int behavior);

    java.lang.Object ExecuteScalar();
}
