// Stand-in for the data engine: LogiDataEngine.Utilities.SafeSql.Create, a string as a SQL string
// literal (in single quotes, a quote inside doubled).
package LogiDataEngine.Utilities;

public final class SafeSql {
    private SafeSql() {
    }

    public static String Create(String value) {
        return "'" + value.replace("'", "''") + "'";
    }
}
