// Stand-in for the converter's runtime: Microsoft.VisualBasic.CompilerServices.Utils.CopyArray (ReDim Preserve).
package Microsoft.VisualBasic.CompilerServices;

import clr.System.ArrayStaticWrapper;

public final class Utils {
    private Utils() {
    }

    // Copies the old elements into the new array, as many as both hold, and returns the new array.
    public static Object CopyArray(Object arySrc, Object aryDest) {
        if (arySrc == null) {
            return aryDest;
        }
        int length = Math.min(java.lang.reflect.Array.getLength(arySrc), java.lang.reflect.Array.getLength(aryDest));
        ArrayStaticWrapper.Copy(arySrc, aryDest, length);
        return aryDest;
    }
}
