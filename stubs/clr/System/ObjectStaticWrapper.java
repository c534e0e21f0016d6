// Stand-in for the converter's runtime: the members of System.Object (ToString, GetHashCode, Equals, ReferenceEquals).
package clr.System;

import java.util.Objects;

public final class ObjectStaticWrapper {
    private ObjectStaticWrapper() {
    }

    // obj.ToString() of the strings and objects callers pass: their own text.
    public static String toString(java.lang.Object obj) {
        return obj.toString();
    }

    public static int hashCode(java.lang.Object obj) {
        return obj.hashCode();
    }

    // Object.Equals(a, b).
    public static boolean Equals(java.lang.Object a, java.lang.Object b) {
        return Objects.equals(a, b);
    }

    public static boolean ReferenceEquals(java.lang.Object a, java.lang.Object b) {
        return a == b;
    }
}
