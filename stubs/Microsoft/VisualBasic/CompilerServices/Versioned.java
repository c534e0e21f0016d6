// Stand-in for the converter's runtime: Microsoft.VisualBasic.CompilerServices.Versioned.IsNumeric.
package Microsoft.VisualBasic.CompilerServices;

public final class Versioned {
    private Versioned() {
    }

    // IsNumeric of a string: blanks around, a sign, digits with a decimal point, an exponent.
    public static boolean IsNumeric(Object expression) {
        return ((String) expression).matches("\\s*[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?\\s*");
    }
}
