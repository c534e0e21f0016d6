// Stand-in for the converter's runtime: the members of System.String, called as static methods on Java strings.
package clr.System;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringStaticWrapper {
    public static final String Empty = "";

    private static final Pattern FORMAT_ITEM = Pattern.compile("\\{(\\d+)\\}");

    private StringStaticWrapper() {
    }

    // String.Concat: a null string counts as empty.
    public static String Concat(String a, String b) {
        return Concat(new String[] {a, b});
    }

    public static String Concat(String a, String b, String c) {
        return Concat(new String[] {a, b, c});
    }

    public static String Concat(String a, String b, String c, String d) {
        return Concat(new String[] {a, b, c, d});
    }

    public static String Concat(String[] values) {
        StringBuilder text = new StringBuilder();
        for (String value : values) {
            if (value != null) {
                text.append(value);
            }
        }
        return text.toString();
    }

    public static boolean Contains(String s, String value) {
        return s.contains(value);
    }

    public static boolean EndsWith(String s, String value) {
        // Ordinal here; .NET compares by the current culture for these string overloads.
        return s.endsWith(value);
    }

    public static boolean StartsWith(String s, String value) {
        return s.startsWith(value);
    }

    // String.Equals(a, b): ordinal.
    public static boolean Equals(String a, String b) {
        return Objects.equals(a, b);
    }

    // String.Equals(a, b, StringComparison): callers pass InvariantCultureIgnoreCase (3), for names.
    public static boolean Equals(String a, String b, int comparisonType) {
        // comparisonType is ignored and the match is always case-insensitive, unlike .NET, which
        // applies the given comparison.
        return a.equalsIgnoreCase(b);
    }

    // String.Format with format items {index}; a null argument gives "".
    public static String Format(String format, java.lang.Object... args) {
        // Only {index} is replaced; {index:format} and {index,width} stay as typed and {{ is not
        // unescaped, unlike .NET.
        Matcher item = FORMAT_ITEM.matcher(format);
        return item.replaceAll(m -> Matcher.quoteReplacement(Objects.toString(args[Integer.parseInt(m.group(1))], "")));
    }

    public static int IndexOf(String s, String value) {
        return s.indexOf(value);
    }

    public static int IndexOf(String s, char value) {
        return s.indexOf(value);
    }

    // String.IndexOf(value, startIndex).
    public static int IndexOf$I$String$LSystem_String$$I$(String s, String value, int startIndex) {
        return s.indexOf(value, startIndex);
    }

    // String.IndexOfAny(anyOf, startIndex).
    public static int IndexOfAny(String s, char[] anyOf, int startIndex) {
        String chars = new String(anyOf);
        for (int i = startIndex; i < s.length(); i++) {
            if (chars.indexOf(s.charAt(i)) >= 0) {
                return i;
            }
        }
        return -1;
    }

    public static String Insert(String s, int startIndex, String value) {
        return s.substring(0, startIndex) + value + s.substring(startIndex);
    }

    public static boolean IsNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    // String.Replace(oldValue, newValue): ordinal.
    public static String Replace(String s, String oldValue, String newValue) {
        return s.replace(oldValue, newValue);
    }

    // String.Split(params char[] separator): keeps empty entries.
    public static String[] Split(String s, char[] separator) {
        String separators = new String(separator);
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (separators.indexOf(s.charAt(i)) >= 0) {
                parts.add(s.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(s.substring(start));
        return parts.toArray(new String[0]);
    }

    // Substring: a range outside the string throws, as in .NET.
    public static String Substring(String s, int startIndex) {
        return s.substring(startIndex);
    }

    public static String Substring(String s, int startIndex, int length) {
        return s.substring(startIndex, startIndex + length);
    }

    // ToLower/ToUpper map each character on its own, so the length never changes (HTMLUtility reads the
    // original string at the positions it finds in the lowered one).
    public static String ToLower(String s) {
        StringBuilder text = new StringBuilder(s.length());
        s.codePoints().forEach(c -> text.appendCodePoint(Character.toLowerCase(c)));
        return text.toString();
    }

    public static String ToUpper(String s) {
        StringBuilder text = new StringBuilder(s.length());
        s.codePoints().forEach(c -> text.appendCodePoint(Character.toUpperCase(c)));
        return text.toString();
    }

    // String.Trim(): removes leading and trailing white space.
    public static String Trim(String s) {
        // strip keeps a no-break space (U+00A0), which .NET Trim removes.
        return s.strip();
    }

    public static int get_Length(String s) {
        return s.length();
    }

    // A cast of an object to String (null stays null).
    public static String StringCastClass(java.lang.Object value) {
        return (String) value;
    }

    // new String(char[]).
    public static String StringCtor(char[] value) {
        return new String(value);
    }

    // String.Join(separator, values).
    public static String Join(String separator, String[] values) {
        return String.join(separator, values);
    }
}
