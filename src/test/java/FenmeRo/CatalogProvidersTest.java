/*
 * Tests the Oracle, iSeries and Vertica providers against live databases whose JDBC URLs come from
 * environment variables. Each test binds a provider to a connection element with Databases.on. It
 * then compares the provider's tables, columns and foreign-key relations, rendered as text by the
 * shared helpers, with fixed expected lists. The Oracle session test installs a current
 * HttpContext first and clears it in finally, so the @Session token in its element can be replaced
 * and later tests see no current context.
 */
package FenmeRo;

import static FenmeRo.Databases.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import LogiDataEngine.ProviderDataType;
import system.Collections.Generic.List_1;
import system.Web.HttpApplicationState;
import system.Web.HttpContext;
import system.Web.HttpRequest;

// Oracle, iSeries and Vertica on their catalogs' stand-ins in PostgreSQL.
class CatalogProvidersTest {
    /**
     * Rows as "SCHEMA.NAME TYPE" in the order the provider returns them, so a change in sort order
     * fails the listing assertions.
     */
    private static final List<String> HR_TABLES = List.of("HR.DEPARTMENTS TABLE", "HR.EMPLOYEES TABLE", "HR.EMP_VIEW VIEW",
            "HR.LGV_V_DEPARTMENTS VIEW");
    /**
     * A single key column pair: DEPARTMENTS.DEPT_ID is on the primary-key side and
     * EMPLOYEES.DEPT_ID on the foreign-key side.
     */
    private static final List<String> HR_KEYS = List.of("HR.DEPARTMENTS.DEPT_ID <- HR.EMPLOYEES.DEPT_ID");

    @Test
    void oracleListsTablesOfItsUsersColumnsInTheCurrentSchemaAndRelations() {
        OracleDataBaseProvider oracle = on(new OracleDataBaseProvider(NO_LOG), url("FENMERO_ORACLE_URL"));
        assertEquals(HR_TABLES, tables(oracle.GetSchemaTable()));
        // No schema and no OracleUser: SYS_CONTEXT's current schema; OLE DB types mapped from the JDBC types.
        List_1 columns = oracle.GetTableColumnList("", "EMPLOYEES", "");
        // Each entry is name, mapped dataType, then the java.sql.Types code as nativeType: 4
        // INTEGER, 12 VARCHAR, 2 NUMERIC, 91 DATE.
        assertEquals(List.of("EMP_ID 3 4", "NAME 200 12", "SALARY 131 2", "HIRED 7 91", "DEPT_ID 3 4"), columns(columns));
        // No schema was passed, yet each column carries the schema the provider resolved, here HR.
        assertEquals("HR", ((DataBaseColumn) columns.ToArray()[0]).schema);
        DataBaseColumn salary = (DataBaseColumn) columns.ToArray()[2];
        // numbericScale is the field's own spelling; SALARY is expected as precision 10, scale 2.
        assertEquals("10 2", salary.numericPrecision + " " + salary.numbericScale);
        assertEquals(HR_KEYS, relations(oracle));
    }

    @Test
    void oracleTakesTheOracleUserAndReplacesTokensBeforeItBuildsTheConnectionString() {
        // Sets up a request with a session and a null response, which is enough for token
        // replacement in the connection element.
        HttpContext.set_Current(new HttpContext(new HttpRequest("", ""), null, new HttpApplicationState()));
        try {
            // The session value is the whole JDBC URL, so the provider connects only if
            // @Session.OracleUrl~ is replaced before the connection string is built.
            HttpContext.get_Current().get_Session().set_Item("OracleUrl", url("FENMERO_ORACLE_URL"));
            OracleDataBaseProvider oracle = new OracleDataBaseProvider(NO_LOG);
            oracle.set_ConnectionElement(element("JdbcURL=\"@Session.OracleUrl~\" OracleUser=\"HR\""));
            // OracleUser becomes the default schema, so the column lookup with an empty schema
            // finds HR.DEPARTMENTS.
            assertEquals("HR", oracle.GetDefaultSchema());
            assertEquals(List.of("DEPT_ID 3 4", "NAME 200 12"), columns(oracle.GetTableColumnList("", "DEPARTMENTS", "")));
        } finally {
            // Clears the static current context so no other test runs inside this fake request.
            HttpContext.set_Current(null);
        }
    }

    @Test
    void iSeriesListsItsDataTypesTablesWithoutSystemSchemasAndRelations() {
        ISeriesDataBaseProvider iSeries = on(new ISeriesDataBaseProvider(NO_LOG), url("FENMERO_ISERIES_URL"));
        Object[] types = iSeries.get_DataTypes().ToArray();
        // Expects exactly 26 types, in provider order: the first has provider type 1 and the last
        // has 26.
        assertEquals(26, types.length);
        assertEquals("iDB2BigInt 1 bigint", text((ProviderDataType) types[0]));
        assertEquals("iDB2Xml 26 xml", text((ProviderDataType) types[25]));
        assertEquals(HR_TABLES, tables(iSeries.GetSchemaTable()));
        assertEquals(HR_KEYS, relations(iSeries));
    }

    /**
     * Formats a type as "DataTypeName ProviderDbType TypeName".
     */
    private static String text(ProviderDataType type) {
        return type.get_DataTypeName() + " " + type.get_ProviderDbType() + " " + type.get_TypeName();
    }

    @Test
    void verticaListsTablesAndViewsAndReadsRelationsThroughItsQuery() {
        VerticaDataBaseProvider vertica = on(new VerticaDataBaseProvider(NO_LOG), url("FENMERO_VERTICA_URL"));
        // Expects the same four rows as the Oracle and iSeries catalogs.
        assertEquals(HR_TABLES, tables(vertica.GetSchemaTable()));
        // Its query reads Vertica's table_* (the table holding the key) as the primary key's side.
        assertEquals(List.of("HR.EMPLOYEES.DEPT_ID <- HR.DEPARTMENTS.DEPT_ID"), relations(vertica));
    }
}
