// Stand-in for the converter's runtime: System.Boolean's ToString ("True" / "False").
package system;

public final class ClrBoolean {
    private ClrBoolean() {
    }

    public static String Static$$$toString(boolean value) {
        return value ? "True" : "False";
    }
}
