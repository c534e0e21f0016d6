// Stand-in for the converter's runtime: System.Array's Copy and GetEnumerator, and the cast of an object to Array.
package clr.System;

import system.Collections.IEnumerator;

public final class ArrayStaticWrapper {
    private ArrayStaticWrapper() {
    }

    // Array.Copy(sourceArray, destinationArray, length).
    public static void Copy(java.lang.Object sourceArray, java.lang.Object destinationArray, int length) {
        Copy(sourceArray, 0, destinationArray, 0, length);
    }

    // Array.Copy(sourceArray, sourceIndex, destinationArray, destinationIndex, length); structures are copied by value.
    public static void Copy(java.lang.Object sourceArray, int sourceIndex, java.lang.Object destinationArray,
            int destinationIndex, int length) {
        System.arraycopy(sourceArray, sourceIndex, destinationArray, destinationIndex, length);
        if (destinationArray instanceof system.ValueType[]) {
            system.ValueType[] values = (system.ValueType[]) destinationArray;
            for (int i = destinationIndex; i < destinationIndex + length; i++) {
                if (values[i] != null) {
                    values[i] = (system.ValueType) values[i].__Clone__();
                }
            }
        }
    }

    // A cast of an object to System.Array: only arrays pass.
    public static java.lang.Object ArrayCastClass(java.lang.Object value) {
        if (value != null && !value.getClass().isArray()) {
            throw new ClassCastException(value.getClass().getName() + " cannot be cast to System.Array");
        }
        return value;
    }

    // Array.GetEnumerator(): the elements in order.
    public static IEnumerator GetEnumerator(java.lang.Object array) {
        if (!array.getClass().isArray()) {
            throw new ClassCastException(array.getClass().getName() + " cannot be cast to System.Array");
        }
        return new IEnumerator() {
            private int index = -1;

            public boolean MoveNext() {
                if (index < java.lang.reflect.Array.getLength(array)) {
                    index++;
                }
                return index < java.lang.reflect.Array.getLength(array);
            }

            public java.lang.Object get_Current() {
                if (index < 0) {
                    throw new IllegalStateException("Enumeration has not started. Call MoveNext.");
                }
                if (index >= java.lang.reflect.Array.getLength(array)) {
                    throw new IllegalStateException("Enumeration already finished.");
                }
                return java.lang.reflect.Array.get(array, index);
            }
        };
    }
}
