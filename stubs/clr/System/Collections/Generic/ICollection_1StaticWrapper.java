// Stand-in for the converter's runtime: calls of ICollection(Of T).Add on a value typed as the interface.
package clr.System.Collections.Generic;

import system.Collections.Generic.List_1;

public final class ICollection_1StaticWrapper {
    private ICollection_1StaticWrapper() {
    }

    public static void Add$V$ICollection_1$LSystem_Object$$$T$$(Object collection, Object item) {
        ((List_1) collection).Add$V$List_1$LSystem_Object$$$T$$(item);
    }
}
