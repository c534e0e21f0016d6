// Stand-in for the converter's runtime: System.Collections.Generic.Dictionary(Of TKey, TValue).Enumerator, an
// IEnumerator(Of KeyValuePair(Of TKey, TValue)) (MoveNext, Current, Dispose).
package system.Collections.Generic;

import java.util.Iterator;
import java.util.Map;

import system.Type;

/**
 * Each MoveNext stores the next LinkedHashMap entry as current. After the end, Current still gives
 * the last entry, where .NET gives a default KeyValuePair.
 */
public class Dictionary_2$Enumerator extends system.Object implements IEnumerator_1 {
    private final Iterator<Map.Entry<java.lang.Object, java.lang.Object>> iterator;
    private Map.Entry<java.lang.Object, java.lang.Object> current;

    // The default enumerator, which callers replace before they use it.
    public Dictionary_2$Enumerator(Type type) {
        this.iterator = null;
    }

    Dictionary_2$Enumerator(Dictionary_2 dictionary) {
        this.iterator = dictionary.entries.entrySet().iterator();
    }

    public boolean MoveNext() {
        if (!iterator.hasNext()) {
            return false;
        }
        current = iterator.next();
        return true;
    }

    public KeyValuePair_2 get_Current$TLSystem_Collections_Generic_KeyValuePair_2$$$LSystem_Object$$$TKey$$LSystem_Object$$$TValue$$T$Enumerator$$() {
        // Before the first MoveNext, current is null and this throws NullPointerException.
        return new KeyValuePair_2(current.getKey(), current.getValue());
    }

    public java.lang.Object get_Current$LSystem_Object$$$T$$IEnumerator_1$$() {
        return get_Current$TLSystem_Collections_Generic_KeyValuePair_2$$$LSystem_Object$$$TKey$$LSystem_Object$$$TValue$$T$Enumerator$$();
    }

    public java.lang.Object get_Current() {
        return get_Current$TLSystem_Collections_Generic_KeyValuePair_2$$$LSystem_Object$$$TKey$$LSystem_Object$$$TValue$$T$Enumerator$$();
    }

    public void Dispose() {
    }
}
