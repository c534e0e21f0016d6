// Stand-in for the converter's runtime: System.Data.DataRowCollection (Add, Count, Item(index)).
package system.Data;

import java.util.ArrayList;
import java.util.List;

public class DataRowCollection extends system.Object {
    private final List<DataRow> rows = new ArrayList<>();

    DataRowCollection() {
    }

    /**
     * Adds a row already in a table, which .NET rejects.
     */
    public void Add(DataRow row) {
        rows.add(row);
    }

    public int get_Count() {
        return rows.size();
    }

    public DataRow get_Item(int index) {
        return rows.get(index);
    }
}
