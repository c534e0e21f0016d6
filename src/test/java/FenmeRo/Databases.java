/*
 * Helpers shared by the provider tests. A provider is bound to a database through a connection
 * element made from an attribute string. GetSchemaTable rows, column lists and relations are
 * rendered as plain strings for comparison. url reads a JDBC URL from the environment and fails
 * the test, rather than throwing, when the variable is unset.
 */
package FenmeRo;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.ArrayList;
import java.util.List;

import LogiDataEngine.IQueryLogger;
import clr.compiler.GenericHelper;
import system.Collections.Generic.List_1;
import system.Data.DataRow;
import system.Data.DataTable;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

// What the provider tests share: the test databases (the JDBC URLs that scripts/databases.sh exports), the
// connection element a caller hands in, GetRelations(Of DataBaseRelation) as callers build it, and results as text.
final class Databases {
    /**
     * Logger that ignores every query and description it receives.
     */
    static final IQueryLogger NO_LOG = (sql, description) -> { };
    /**
     * A PostgreSQL URL on port 1 of the loopback address, used to make a connection fail.
     */
    static final String UNREACHABLE = "jdbc:postgresql://127.0.0.1:1/none?user=x&password=x";

    private Databases() {
    }

    /**
     * Returns the named environment variable; if it is unset, the assertion fails with a hint to
     * source the script.
     */
    static String url(String variable) {
        String url = System.getenv(variable);
        assertNotNull(url, variable + " is not set: source scripts/databases.sh before the tests");
        return url;
    }

    static XmlElement element(String attributes) {
        XmlDocument doc = new XmlDocument();
        // Escapes & because JDBC URLs join query parameters with &, which is invalid raw inside an
        // XML attribute. Other characters, such as quotes, are inserted unescaped.
        doc.LoadXml("<Connection ID=\"test\" " + attributes.replace("&", "&amp;") + "/>");
        return doc.get_DocumentElement();
    }

    /**
     * Returns the same provider, so a test can bind and use it in one expression.
     */
    static <P extends DbProviderBase> P on(P provider, String jdbcUrl) {
        provider.set_ConnectionElement(element("JdbcURL=\"" + jdbcUrl + "\""));
        return provider;
    }

    // "SCHEMA.NAME TYPE" for each row of GetSchemaTable.
    static List<String> tables(DataTable table) {
        List<String> rows = new ArrayList<>();
        // Reads rows by index in table order, so the result keeps the provider's ordering.
        for (int i = 0; i < table.get_Rows().get_Count(); i++) {
            DataRow row = table.get_Rows().get_Item(i);
            rows.add(row.get_Item("TABLE_SCHEMA") + "." + row.get_Item("TABLE_NAME") + " " + row.get_Item("TABLE_TYPE"));
        }
        return rows;
    }

    // "NAME dataType nativeType" for each column.
    static List<String> columns(List_1 columns) {
        List<String> text = new ArrayList<>();
        for (Object o : columns.ToArray()) {
            DataBaseColumn column = (DataBaseColumn) o;
            text.add(column.name + " " + column.dataType + " " + column.nativeType);
        }
        return text;
    }

    // "PK_SCHEMA.PK_TABLE.PK_COLUMN <- FK_SCHEMA.FK_TABLE.FK_COLUMN" for each key column of GetRelations.
    static List<String> relations(DbProviderBase provider) {
        Type relationType = Type.GetType("FenmeRo.DataBaseRelation", true);
        // Builds GetRelations(Of DataBaseRelation) for the provider's runtime class, with one
        // String parameter, and calls it with an empty string.
        List_1 relations = provider.GetRelations_1("", GenericHelper.CreateGenericMethod("GetRelations", new String[] { "T" },
                new String[] { "System.String" }, Type.GetType(provider.getClass().getName(), true), new Type[] { relationType }));
        List<String> text = new ArrayList<>();
        for (Object r : relations.ToArray()) {
            DataBaseRelation relation = (DataBaseRelation) r;
            // Adds one line per key column: a two-column key gives two lines, and a relation with
            // no key columns gives none.
            for (Object k : relation.keyColumns.ToArray()) {
                DataBaseRelationKeyColumns key = (DataBaseRelationKeyColumns) k;
                text.add(relation.pkSchema + "." + relation.pkTable + "." + key.pkColumn + " <- " + relation.fkSchema + "." + relation.fkTable + "." + key.fkColumn);
            }
        }
        return text;
    }
}
