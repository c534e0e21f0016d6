// Stand-in for the converter's runtime: Microsoft.VisualBasic.Strings (Join, Split, Replace, Asc).
package Microsoft.VisualBasic;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class Strings {
    private Strings() {
    }

    // Join(SourceArray, Delimiter): null elements and a null delimiter count as empty.
    public static String Join(String[] sourceArray, String delimiter) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < sourceArray.length; i++) {
            if (i > 0 && delimiter != null) {
                text.append(delimiter);
            }
            if (sourceArray[i] != null) {
                text.append(sourceArray[i]);
            }
        }
        return text.toString();
    }

    // Split(Expression, Delimiter, Limit, Compare): Limit -1 splits everywhere, otherwise the last of Limit
    // parts keeps the rest; Compare 0 is binary, 1 text (case-insensitive). An empty expression gives {""},
    // an empty delimiter the whole expression.
    public static String[] Split(String expression, String delimiter, int limit, int compare) {
        if (expression == null || expression.isEmpty()) {
            return new String[] {""};
        }
        if (delimiter == null || delimiter.isEmpty() || limit == 1) {
            return new String[] {expression};
        }
        if (limit == 0 || limit < -1) {
            throw new UnsupportedOperationException("Split: a Limit below 1 other than -1 is not supported here.");
        }
        List<String> parts = new ArrayList<>();
        int start = 0;
        int found;
        while ((limit == -1 || parts.size() < limit - 1)
                && (found = find(expression, delimiter, start, compare)) >= 0) {
            parts.add(expression.substring(start, found));
            start = found + delimiter.length();
        }
        parts.add(expression.substring(start));
        return parts.toArray(new String[0]);
    }

    // Replace(Expression, Find, Replacement, Start, Count, Compare): the result begins at the 1-based Start;
    // Count -1 replaces every match. An empty expression or a Start past its end gives Nothing.
    public static String Replace(String expression, String find, String replacement, int start, int count,
            int compare) {
        if (count < -1) {
            throw new IllegalArgumentException("Argument 'Count' must be greater than or equal to -1.");
        }
        if (start <= 0) {
            throw new IllegalArgumentException("Argument 'Start' must be greater than zero.");
        }
        if (expression == null || start > expression.length()) {
            return null;
        }
        String rest = expression.substring(start - 1);
        if (find == null || find.isEmpty() || count == 0) {
            return rest;
        }
        StringBuilder text = new StringBuilder();
        int from = 0;
        int found;
        int replaced = 0;
        while ((count == -1 || replaced < count) && (found = find(rest, find, from, compare)) >= 0) {
            text.append(rest, from, found);
            if (replacement != null) {
                text.append(replacement);
            }
            from = found + find.length();
            replaced++;
        }
        return text.append(rest.substring(from)).toString();
    }

    // Asc(String): the code of the first character in the ANSI code page (Windows-1252).
    public static int Asc(String s) {
        if (s == null || s.isEmpty()) {
            throw new IllegalArgumentException("Argument 'String' cannot be null or empty.");
        }
        char c = s.charAt(0);
        if (c < 128) {
            return c;
        }
        try {
            ByteBuffer bytes = Charset.forName("windows-1252").newEncoder().encode(CharBuffer.wrap(new char[] {c}));
            return bytes.get() & 0xFF;
        } catch (CharacterCodingException e) {
            return '?';
        }
    }

    private static int find(String s, String value, int from, int compare) {
        if (compare == 0) {
            return s.indexOf(value, from);
        }
        for (int i = from; i <= s.length() - value.length(); i++) {
            if (s.regionMatches(true, i, value, 0, value.length())) {
                return i;
            }
        }
        return -1;
    }
}
