// Stand-in for the converter's runtime: System.Nullable(Of T); boxing one gives its value, or Nothing.
package system;

public class Nullable_1 extends system.Object {
    private final java.lang.Object value;

    public Nullable_1(java.lang.Object value) {
        this.value = value;
    }

    public static java.lang.Object Box(Nullable_1 nullable, Type type) {
        return nullable == null ? null : nullable.value;
    }
}
