// Stand-in for the converter's runtime: System.Data.IDataRecord (Item(name), GetValue(i), FieldCount).
package system.Data;

public interface IDataRecord {
    java.lang.Object get_Item(String name);

    java.lang.Object GetValue(int i);

    int get_FieldCount();
}
