// Stand-in for the converter's runtime: System.Data.IDbConnection (Open, CreateCommand; Dispose closes it).
package system.Data;

public interface IDbConnection extends system.IDisposable {
    void Open();

    IDbCommand CreateCommand();
}
