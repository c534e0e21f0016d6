// Stand-in for the converter's runtime: System.Array's Copy and GetEnumerator, and the cast of an object to Array.
package clr.System;

import system.Collections.IEnumerator;

public final class ArrayStaticWrapper {
    private ArrayStaticWrapper() {
    }

    // Array.Copy(sourceArray, destinationArray, length).
    public static void Copy(java.lang.Object sourceArray, java.lang.Object destinationArray, int length) {
        System.arraycopy(sourceArray, 0, destinationArray, 0, length);
    }

    // Array.Copy(sourceArray, sourceIndex, destinationArray, destinationIndex, length).
    public static void Copy(java.lang.Object sourceArray, int sourceIndex, java.lang.Object destinationArray,
            int destinationIndex, int length) {
        System.arraycopy(sourceArray, sourceIndex, destinationArray, destinationIndex, length);
    }

    // A cast of an object to System.Array.
    public static java.lang.Object ArrayCastClass(java.lang.Object value) {
        return value;
    }

    // Array.GetEnumerator(): the elements in order.
    public static IEnumerator GetEnumerator(java.lang.Object array) {
        java.lang.Object[] values = (java.lang.Object[]) array;
        return new IEnumerator() {
            private int index = -1;

            public boolean MoveNext() {
                return ++index < values.length;
            }

            public java.lang.Object get_Current() {
                return values[index];
            }
        };
    }
}
