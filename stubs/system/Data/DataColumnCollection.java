// Stand-in for the converter's runtime: System.Data.DataColumnCollection (Add(name)); columns are found by
// name, ignoring case, as .NET does.
package system.Data;

import java.util.ArrayList;
import java.util.List;

public class DataColumnCollection extends system.Object {
    private final List<String> names = new ArrayList<>();

    DataColumnCollection() {
    }

    public void Add(String columnName) {
        names.add(columnName);
    }

    int count() {
        return names.size();
    }

    int indexOf(String columnName) {
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).equalsIgnoreCase(columnName)) {
                return i;
            }
        }
        return -1;
    }
}
