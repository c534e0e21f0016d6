// Stand-in for the converter's runtime: VB's overflow-checked integer arithmetic.
package clr.compiler;

public final class OverflowArithmetics {
    private OverflowArithmetics() {
    }

    public static int add(int a, int b) {
        return Math.addExact(a, b);
    }

    public static int sub(int a, int b) {
        return Math.subtractExact(a, b);
    }

    public static long sub(long a, long b) {
        return Math.subtractExact(a, b);
    }
}
