// Stand-in for the converter's runtime: System.Collections.Generic.List(Of T).Enumerator, an IEnumerator(Of T) (MoveNext, Current, Dispose).
package system.Collections.Generic;

import system.Type;

public class List_1$Enumerator extends system.Object implements IEnumerator_1 {
    private final List_1 list;
    private int index;
    private java.lang.Object current;

    // The default enumerator, which callers replace before they use it.
    public List_1$Enumerator(Type type) {
        this((List_1) null);
    }

    List_1$Enumerator(List_1 list) {
        this.list = list;
    }

    public boolean MoveNext() {
        if (index == list.items.size()) {
            return false;
        }
        current = list.items.get(index++);
        return true;
    }

    public java.lang.Object get_Current$LSystem_Object$$$T$$Enumerator$$() {
        return current;
    }

    public java.lang.Object get_Current$LSystem_Object$$$T$$IEnumerator_1$$() {
        return current;
    }

    public java.lang.Object get_Current() {
        return current;
    }

    public void Dispose() {
    }
}
