// Stand-in for the converter's runtime: boxes values; an object is boxed into a ByRef wrapper.
package clr.compiler;

import system.ClrInt32;
import system.ObjectRefWrapper;

public final class Boxer {
    private Boxer() {
    }

    public static ObjectRefWrapper Box(Object value) {
        return new ObjectRefWrapper(value);
    }

    public static ClrInt32 Box(int value) {
        return new ClrInt32(value);
    }

    public static Object Box(short value) {
        return value;
    }

    public static Object Box(boolean value) {
        return value;
    }
}
