// Stand-in for the converter's runtime: System.Collections.Generic.List(Of T) (constructors, Add, Contains, Count, ToArray, GetEnumerator).
package system.Collections.Generic;

import java.util.ArrayList;

import system.Type;

public class List_1 extends system.Object {
    private final Type type;
    final ArrayList<java.lang.Object> items;

    // type is the constructed type List`1[T].
    public List_1(Type type) {
        this(0, type);
    }

    /**
     * A negative capacity throws IllegalArgumentException here, where .NET throws
     * ArgumentOutOfRangeException.
     */
    public List_1(int capacity, Type type) {
        this.type = type;
        this.items = new ArrayList<>(capacity);
    }

    public void Add$V$List_1$LSystem_Object$$$T$$(java.lang.Object item) {
        items.add(item);
    }

    // EqualityComparer(Of T).Default: Equals, with Nothing equal only to Nothing.
    public boolean Contains$Z$List_1$LSystem_Object$$$T$$(java.lang.Object item) {
        return items.contains(item);
    }

    public int get_Count() {
        return items.size();
    }

    // A T() array: a Java array of T's class.
    public java.lang.Object[] ToArray() {
        Class<?> elementClass = type.GetGenericArguments()[0].getJavaClass();
        return items.toArray((java.lang.Object[]) java.lang.reflect.Array.newInstance(elementClass, items.size()));
    }

    public List_1$Enumerator GetEnumerator$TL_LSystem_Collections_Generic_List_1$$_Enumerator$$$LSystem_Object$$$T$$T$List_1$$() {
        return new List_1$Enumerator(this);
    }
}
