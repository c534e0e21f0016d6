// Stand-in for the converter's runtime: System.Data.IDataReader (Read, GetSchemaTable; Dispose closes it).
package system.Data;

public interface IDataReader extends IDataRecord, system.IDisposable {
    boolean Read();

    DataTable GetSchemaTable();
}
