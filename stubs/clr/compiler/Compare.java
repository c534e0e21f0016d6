// Stand-in for the converter's runtime: the comparisons of converted expressions.
package clr.compiler;

public final class Compare {
    private Compare() {
    }

    public static boolean cmp(int a, int b) {
        return a == b;
    }

    public static boolean cmp(short a, short b) {
        return a == b;
    }

    public static boolean cmp(boolean a, boolean b) {
        return a == b;
    }

    public static boolean cmpGT(int a, int b) {
        return a > b;
    }

    public static boolean cmpLT(int a, int b) {
        return a < b;
    }
}
