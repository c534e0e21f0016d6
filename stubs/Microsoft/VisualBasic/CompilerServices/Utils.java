// Stand-in for the converter's runtime: Microsoft.VisualBasic.CompilerServices.Utils.CopyArray (ReDim Preserve).
package Microsoft.VisualBasic.CompilerServices;

import clr.System.ArrayStaticWrapper;

public final class Utils {
    private Utils() {
    }

    // Copies the old elements into the new, longer array and returns the new array.
    public static Object CopyArray(Object arySrc, Object aryDest) {
        ArrayStaticWrapper.Copy(arySrc, aryDest, java.lang.reflect.Array.getLength(arySrc));
        return aryDest;
    }
}
