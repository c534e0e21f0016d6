// Stand-in for the data engine: LogiDataEngine.SqlColumnInfo, only declared (a local variable that
// OracleDataBaseProvider sets to Nothing); none of its members is used.
package LogiDataEngine;

public class SqlColumnInfo extends system.Object {
}
