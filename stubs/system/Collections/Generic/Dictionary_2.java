// Stand-in for the converter's runtime: System.Collections.Generic.Dictionary(Of TKey, TValue) (constructors, Add,
// ContainsKey, Item, Count, GetEnumerator); entries enumerate in insertion order, as .NET's do without removals.
package system.Collections.Generic;

import java.util.LinkedHashMap;

import system.Type;

/**
 * Entries sit in one LinkedHashMap, which the enumerator walks directly.
 */
public class Dictionary_2 extends system.Object {
    final LinkedHashMap<java.lang.Object, java.lang.Object> entries = new LinkedHashMap<>();

    // type is the constructed type Dictionary`2[TKey,TValue].
    public Dictionary_2(Type type) {
    }

    public Dictionary_2(int capacity, Type type) {
    }

    public void Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(java.lang.Object key, java.lang.Object value) {
        if (entries.containsKey(key)) {
            throw new IllegalArgumentException("An item with the same key has already been added.");
        }
        entries.put(key, value);
    }

    public boolean ContainsKey(java.lang.Object key) {
        return entries.containsKey(key);
    }

    public java.lang.Object get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(java.lang.Object key) {
        // A missing key gives null here, where .NET throws KeyNotFoundException. A null key is
        // accepted too, where .NET throws ArgumentNullException.
        return entries.get(key);
    }

    public void set_Item$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(java.lang.Object key, java.lang.Object value) {
        entries.put(key, value);
    }

    public int get_Count() {
        return entries.size();
    }

    public Dictionary_2$Enumerator GetEnumerator$TL_LSystem_Collections_Generic_Dictionary_2$$_Enumerator$$$LSystem_Object$$$TKey$$LSystem_Object$$$TValue$$T$Dictionary_2$$() {
        return new Dictionary_2$Enumerator(this);
    }
}
