// Stand-in for the converter's runtime: calls of IEnumerable(Of T).GetEnumerator on a value typed as the interface.
package clr.System.Collections.Generic;

import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.IEnumerator_1;
import system.Collections.Generic.List_1;

public final class IEnumerable_1StaticWrapper {
    private IEnumerable_1StaticWrapper() {
    }

    // A List(Of T) enumerates its items; a Dictionary(Of TKey, TValue) its KeyValuePair(Of TKey, TValue) entries.
    public static IEnumerator_1 GetEnumerator$TLSystem_Collections_Generic_IEnumerator_1$$$LSystem_Object$$$T$$T$IEnumerable_1$$(Object enumerable) {
        if (enumerable instanceof List_1) {
            return ((List_1) enumerable).GetEnumerator$TL_LSystem_Collections_Generic_List_1$$_Enumerator$$$LSystem_Object$$$T$$T$List_1$$();
        }
        return ((Dictionary_2) enumerable).GetEnumerator$TL_LSystem_Collections_Generic_Dictionary_2$$_Enumerator$$$LSystem_Object$$$TKey$$LSystem_Object$$$TValue$$T$Dictionary_2$$();
    }
}
