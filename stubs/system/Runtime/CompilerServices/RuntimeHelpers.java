// Stand-in for the converter's runtime: RuntimeHelpers.GetObjectValue, which copies a boxed struct.
package system.Runtime.CompilerServices;

import system.ValueType;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static Object GetObjectValue(Object value) {
        return value instanceof ValueType ? ((ValueType) value).__Clone__() : value;
    }
}
