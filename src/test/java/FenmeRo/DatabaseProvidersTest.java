/*
 * Tests the DataHub, Redshift and 1010data providers on live PostgreSQL and MariaDB databases,
 * using URLs from environment variables. Each test binds a provider with Databases.on, or with a
 * bare connection string, and compares the text rendered by the shared helpers with expected
 * lists. The Redshift test adds a SALES schema inside try/finally and drops it afterwards, so the
 * other tests keep seeing only HR. The last test points each provider at an unreachable database
 * and checks that the error message names the provider and the operation.
 */
package FenmeRo;

import static FenmeRo.Databases.*;
import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import system.Collections.Generic.List_1;

// DataHub and Redshift on PostgreSQL, 1010data on MariaDB. nativeType is the JDBC type number
// (java.sql.Types), or on MySQL the MySqlDbType.
class DatabaseProvidersTest {
    /**
     * The same expected catalog listing as the Oracle, iSeries and Vertica tests, here read
     * through Redshift.
     */
    private static final List<String> HR_TABLES = List.of("HR.DEPARTMENTS TABLE", "HR.EMPLOYEES TABLE", "HR.EMP_VIEW VIEW",
            "HR.LGV_V_DEPARTMENTS VIEW");

    @Test
    void dataHubListsItsViewsTheColumnsOfATableOrSqlAndNoRelations() {
        DataHubDataBaseProvider dataHub = on(new DataHubDataBaseProvider(NO_LOG), url("FENMERO_PG_URL"));
        // DataHub returns only the view, while Redshift on the same database lists every table and
        // view.
        assertEquals(List.of("HR.EMP_VIEW VIEW"), tables(dataHub.GetSchemaTable()));

        List_1 columns = dataHub.GetTableColumnList("HR", "EMPLOYEES", "");
        // HIRED maps to 133 here, where Oracle gives 7, though its java.sql.Types code is 91 in
        // both.
        assertEquals(List.of("EMP_ID 3 4", "NAME 200 12", "SALARY 131 2", "HIRED 133 91", "DEPT_ID 3 4"), columns(columns));
        DataBaseColumn salary = (DataBaseColumn) columns.ToArray()[2];
        // SALARY is the third column yet has ordinalPosition 2, so positions count from zero;
        // precision 10 and scale 2 carry over from the column definition.
        assertEquals("HR.EMPLOYEES 2 10 2", salary.schema + "." + salary.table + " " + salary.ordinalPosition + " "
                + salary.numericPrecision + " " + salary.numbericScale);
        // characterMaxLength carries the declared length of NAME.
        assertEquals(60, ((DataBaseColumn) columns.ToArray()[1]).characterMaxLength);

        // With empty schema and table and a SQL text, the columns come from the query result. The
        // computed alias "twice" keeps the NUMERIC mapping of SALARY.
        assertEquals(List.of("NAME 200 12", "twice 131 2"),
                columns(dataHub.GetTableColumnList("", "", "SELECT \"NAME\", \"SALARY\" * 2 AS twice FROM \"HR\".\"EMPLOYEES\"")));
        // DataHub reports no relations, so the helper returns an empty list rather than failing.
        assertEquals(List.of(), relations(dataHub));
    }

    @Test
    void redshiftReadsTheForeignKeysThroughTheElementOrAConnectionStringAlone() throws Exception {
        List<String> expected = List.of("HR.DEPARTMENTS.DEPT_ID <- HR.EMPLOYEES.DEPT_ID");
        // The relation is read through a connection element.
        assertEquals(expected, relations(on(new RedshiftDataBaseProvider(NO_LOG), url("FENMERO_PG_URL"))));

        RedshiftDataBaseProvider byString = new RedshiftDataBaseProvider(NO_LOG);
        // A connection string alone, in the JdbcURL=...; form, must reach the same database and
        // give the same relations.
        byString.set_ConnectionString("JdbcURL=" + url("FENMERO_PG_URL") + ";");
        assertEquals(expected, relations(byString));

        // A table of the same name in another schema, with a key to HR in its second column.
        try (Connection connection = DriverManager.getConnection(url("FENMERO_PG_URL")); Statement sql = connection.createStatement()) {
            // Multi-statement execute; the SALES.EMPLOYEES.DEPT_ID reference takes the primary key
            // of HR.DEPARTMENTS.
            sql.execute("CREATE SCHEMA \"SALES\"; CREATE TABLE \"SALES\".\"EMPLOYEES\" (\"ID\" integer, \"DEPT_ID\" integer REFERENCES \"HR\".\"DEPARTMENTS\")");
            try {
                // Sorting makes the check independent of the order in which the provider returns
                // the two relations.
                assertEquals(List.of("HR.DEPARTMENTS.DEPT_ID <- HR.EMPLOYEES.DEPT_ID", "HR.DEPARTMENTS.DEPT_ID <- SALES.EMPLOYEES.DEPT_ID"),
                        relations(byString).stream().sorted().collect(Collectors.toList()));
            } finally {
                // Dropped in finally, so a failed assertion does not leave SALES behind to change
                // the other tests' listings.
                sql.execute("DROP SCHEMA \"SALES\" CASCADE");
            }
        }
    }

    @Test
    void redshiftListsTablesAndColumnsThroughThePostgreSqlBase() {
        RedshiftDataBaseProvider redshift = on(new RedshiftDataBaseProvider(NO_LOG), url("FENMERO_PG_URL"));
        // Redshift's table listing is expected to match the other catalogs row for row.
        assertEquals(HR_TABLES, tables(redshift.GetSchemaTable()));
        List_1 columns = redshift.GetTableColumnList("HR", "DEPARTMENTS", "");
        assertEquals(List.of("DEPT_ID 3 4", "NAME 200 12"), columns(columns));
        DataBaseColumn name = (DataBaseColumn) columns.ToArray()[1];
        // Column rows carry their owning schema and table names.
        assertEquals("HR.DEPARTMENTS", name.schema + "." + name.table);
    }

    @Test
    void _1010ListsSysTablesMapsItsTypesAndReadsRelationsThroughTheMySqlBase() {
        _1010DataBaseProvider tenTen = on(new _1010DataBaseProvider(NO_LOG), url("FENMERO_MARIADB_URL"));
        // Rows have an empty schema and are sorted before comparison, so only names and types are
        // checked, not order.
        assertEquals(List.of(".departments TABLE", ".emp_view VIEW", ".employees TABLE"),
                tables(tenTen.GetSchemaTable()).stream().sorted().collect(Collectors.toList()));
        // bit gives Text (203), time Int32 (3), any other type Decimal (14).
        assertEquals(List.of("emp_id 3 14", "name 200 14", "active 11 203", "shift_start 134 3", "dept_id 3 14"),
                columns(tenTen.GetTableColumnList("", "employees", "")));
        // Relations carry the database name as schema, although the table listing above leaves the
        // schema empty.
        assertEquals(List.of("fenmero_1010.departments.dept_id <- fenmero_1010.employees.dept_id"), relations(tenTen));
    }

    @Test
    void aProviderWhoseDatabaseCannotBeReachedFailsNamingTheProvider() {
        // The 1010data provider needs a MariaDB URL, so the shared PostgreSQL UNREACHABLE URL is
        // not used for it.
        String mariaDb = "jdbc:mariadb://127.0.0.1:1/none?user=x&password=x";
        // Each message is expected to start "Getting list of <provider> <what> failed - " and to
        // carry more text after the dash.
        assertMessage("Getting list of Redshift Relations failed - ", () -> relations(on(new RedshiftDataBaseProvider(NO_LOG), UNREACHABLE)));
        assertMessage("Getting list of Vertica Relations failed - ", () -> relations(on(new VerticaDataBaseProvider(NO_LOG), UNREACHABLE)));
        assertMessage("Getting list of Logi DataHub Columns failed - ", () -> on(new DataHubDataBaseProvider(NO_LOG), UNREACHABLE).GetTableColumnList("HR", "EMPLOYEES", ""));
        assertMessage("Getting list of Oracle Columns failed - ", () -> on(new OracleDataBaseProvider(NO_LOG), UNREACHABLE).GetTableColumnList("HR", "EMPLOYEES", ""));
        assertMessage("Getting list of 1010data Tables failed - ", () -> on(new _1010DataBaseProvider(NO_LOG), mariaDb).GetSchemaTable());
    }

    /**
     * Passes only if the call throws a RuntimeException whose message starts with the prefix and
     * is longer than it; the full message is shown on failure.
     */
    private static void assertMessage(String start, org.junit.jupiter.api.function.Executable call) {
        String message = assertThrows(RuntimeException.class, call).getMessage();
        assertTrue(message.startsWith(start) && message.length() > start.length(), message);
    }
}
