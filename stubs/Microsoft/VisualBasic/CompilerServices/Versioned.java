// Stand-in for the converter's runtime: Microsoft.VisualBasic.CompilerServices.Versioned.IsNumeric.
package Microsoft.VisualBasic.CompilerServices;

import system.IClrInt;
import system.IClrShort;

public final class Versioned {
    private Versioned() {
    }

    // IsNumeric: numbers, enums and Booleans are; a string (or character) is if VB can read it as a number.
    public static boolean IsNumeric(Object expression) {
        if (expression instanceof Number || expression instanceof Boolean || expression instanceof IClrInt
                || expression instanceof IClrShort) {
            return true;
        }
        if (expression instanceof String || expression instanceof Character || expression instanceof char[]) {
            String text = expression instanceof char[] ? new String((char[]) expression) : expression.toString();
            return Conversions.tryParse(text) != null;
        }
        return false;
    }
}
