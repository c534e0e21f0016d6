/*
 * Checks DataBaseRelation.GetOrCreate_1 on a shared list. A repeated key name returns the relation
 * already in the list, and a new key name adds a second relation even for the same tables. It also
 * checks that SwapTables exchanges the primary and foreign sides, including the column pair of
 * each key column. The generic method description is built once and passed to every call.
 */
package FenmeRo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import clr.compiler.GenericHelper;
import system.Collections.Generic.List_1;
import system.Reflection.MethodInfo;
import system.Type;

class DataBaseRelationTest {
    // GetOrCreate(Of DataBaseRelation), as the providers build it.
    private static final MethodInfo GET_OR_CREATE = GenericHelper.CreateGenericMethod("GetOrCreate", new String[] { "T" },
            null, Type.GetType("FenmeRo.DataBaseRelation", true), new Type[] { Type.GetType("FenmeRo.DataBaseRelation", true) });

    @Test
    void keepsOneRelationPerKeyAndSwapsItsSides() {
        // Empty typed list that GetOrCreate_1 searches and appends to, so its count shows how many
        // relations were created.
        List_1 relations = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[FenmeRo.DataBaseRelation]", DataBaseRelation.__Attrib._INSTANCE, 0));
        // With these arguments the full names come out as "customers" for the primary side and
        // "sales.orders" for the foreign side, as asserted below.
        DataBaseRelation relation = DataBaseRelation.GetOrCreate_1(relations, "0", "dbo", "", "customers", "sales", "", "orders", GET_OR_CREATE);
        assertSame(relation, DataBaseRelation.GetOrCreate_1(relations, "0", "dbo", "", "customers", "sales", "", "orders", GET_OR_CREATE));
        // Only the key name differs ("1" instead of "0"), which is enough to create a second
        // relation.
        assertNotSame(relation, DataBaseRelation.GetOrCreate_1(relations, "1", "dbo", "", "customers", "sales", "", "orders", GET_OR_CREATE));
        assertEquals(2, relations.get_Count());
        assertEquals("customers", relation.get_pkFullTableName());
        assertEquals("sales.orders", relation.get_fkFullTableName());

        DataBaseRelationKeyColumns key = new DataBaseRelationKeyColumns();
        key.pkColumn = "id";
        key.fkColumn = "customer_id";
        relation.keyColumns.Add$V$List_1$LSystem_Object$$$T$$(key);
        // Swapping after a key column is added shows that SwapTables reaches into keyColumns, not
        // just the table names.
        relation.SwapTables();
        assertEquals("sales.orders", relation.get_pkFullTableName());
        assertEquals("customers", relation.get_fkFullTableName());
        assertEquals("customer_id", key.pkColumn);
        assertEquals("id", key.fkColumn);
    }
}
