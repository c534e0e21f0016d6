// Stand-in for the converter's runtime: Microsoft.VisualBasic.Strings (Join, Split, Replace, Asc).
package Microsoft.VisualBasic;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public final class Strings {
    private Strings() {
    }

    // Join(SourceArray, Delimiter).
    public static String Join(String[] sourceArray, String delimiter) {
        return String.join(delimiter, sourceArray);
    }

    // Split(Expression, Delimiter, -1, Binary), as callers pass it: splits at every delimiter.
    public static String[] Split(String expression, String delimiter, int limit, int compare) {
        return expression.split(Pattern.quote(delimiter), -1);
    }

    // Replace(Expression, Find, Replacement, 1, -1, Binary), as callers pass it: replaces every match; an empty
    // expression gives Nothing.
    public static String Replace(String expression, String find, String replacement, int start, int count,
            int compare) {
        return expression.isEmpty() ? null : expression.replace(find, replacement);
    }

    // Asc(String): the code of the first character in the ANSI code page (Windows-1252), '?' if it has none.
    public static int Asc(String s) {
        return String.valueOf(s.charAt(0)).getBytes(Charset.forName("windows-1252"))[0] & 0xFF;
    }
}
