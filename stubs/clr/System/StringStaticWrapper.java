// Stand-in for the converter's runtime: the members of System.String, called as static methods on Java strings.
package clr.System;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class StringStaticWrapper {
    public static final String Empty = "";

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
        if (values == null) {
            throw new IllegalArgumentException("Value cannot be null. (Parameter 'values')");
        }
        StringBuilder text = new StringBuilder();
        for (String value : values) {
            if (value != null) {
                text.append(value);
            }
        }
        return text.toString();
    }

    public static boolean Contains(String s, String value) {
        return s.contains(notNull(value, "value"));
    }

    public static boolean EndsWith(String s, String value) {
        return s.endsWith(notNull(value, "value"));
    }

    public static boolean StartsWith(String s, String value) {
        return s.startsWith(notNull(value, "value"));
    }

    // String.Equals(a, b): ordinal.
    public static boolean Equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    // String.Equals(a, b, StringComparison): CurrentCulture 0, CurrentCultureIgnoreCase 1, InvariantCulture 2,
    // InvariantCultureIgnoreCase 3, Ordinal 4, OrdinalIgnoreCase 5.
    public static boolean Equals(String a, String b, int comparisonType) {
        if (comparisonType < 0 || comparisonType > 5) {
            throw new IllegalArgumentException(
                    "The string comparison type passed in is currently not supported. (Parameter 'comparisonType')");
        }
        if (a == null || b == null) {
            return a == b;
        }
        boolean ignoreCase = comparisonType % 2 == 1;
        if (comparisonType >= 4) {
            return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
        }
        Collator collator = Collator.getInstance(comparisonType < 2 ? Locale.getDefault() : Locale.ROOT);
        collator.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
        collator.setStrength(ignoreCase ? Collator.SECONDARY : Collator.TERTIARY);
        return collator.compare(a, b) == 0;
    }

    // String.Format with .NET composite formatting: {index[,alignment]}, "{{" and "}}" for braces.
    public static String Format(String format, java.lang.Object... args) {
        notNull(format, "format");
        StringBuilder text = new StringBuilder();
        int i = 0;
        int n = format.length();
        while (i < n) {
            char c = format.charAt(i++);
            if (c == '}') {
                if (i < n && format.charAt(i) == '}') {
                    i++;
                    text.append('}');
                    continue;
                }
                throw badFormat();
            }
            if (c != '{') {
                text.append(c);
                continue;
            }
            if (i < n && format.charAt(i) == '{') {
                i++;
                text.append('{');
                continue;
            }
            int close = format.indexOf('}', i);
            if (close < 0) {
                throw badFormat();
            }
            String item = format.substring(i, close);
            i = close + 1;
            if (item.indexOf(':') >= 0) {
                throw new UnsupportedOperationException("Format strings inside format items are not supported: {" + item + "}");
            }
            int comma = item.indexOf(',');
            int index;
            int alignment = 0;
            try {
                index = Integer.parseInt((comma < 0 ? item : item.substring(0, comma)).trim());
                if (comma >= 0) {
                    alignment = Integer.parseInt(item.substring(comma + 1).trim());
                }
            } catch (NumberFormatException e) {
                throw badFormat();
            }
            if (index < 0 || index >= args.length) {
                throw badFormat();
            }
            java.lang.Object arg = args[index];
            String value = arg == null ? "" : ObjectStaticWrapper.toString(arg);
            int pad = Math.abs(alignment) - value.length();
            if (alignment > 0) {
                text.append(" ".repeat(Math.max(pad, 0)));
            }
            text.append(value);
            if (alignment < 0) {
                text.append(" ".repeat(Math.max(pad, 0)));
            }
        }
        return text.toString();
    }

    public static int IndexOf(String s, String value) {
        return s.indexOf(notNull(value, "value"));
    }

    public static int IndexOf(String s, char value) {
        return s.indexOf(value);
    }

    // String.IndexOf(value, startIndex).
    public static int IndexOf$I$String$LSystem_String$$I$(String s, String value, int startIndex) {
        notNull(value, "value");
        if (startIndex < 0 || startIndex > s.length()) {
            throw outOfRange("startIndex", "Index was out of range. Must be non-negative and less than or equal to the size of the collection.");
        }
        return s.indexOf(value, startIndex);
    }

    public static String Insert(String s, int startIndex, String value) {
        notNull(value, "value");
        if (startIndex < 0 || startIndex > s.length()) {
            throw outOfRange("startIndex", "Index was out of range. Must be non-negative and less than or equal to the size of the collection.");
        }
        return s.substring(0, startIndex) + value + s.substring(startIndex);
    }

    public static boolean IsNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    // String.Replace(oldValue, newValue): ordinal; a null newValue removes the matches.
    public static String Replace(String s, String oldValue, String newValue) {
        notNull(oldValue, "oldValue");
        if (oldValue.isEmpty()) {
            throw new IllegalArgumentException("String cannot be of zero length. (Parameter 'oldValue')");
        }
        return s.replace(oldValue, newValue == null ? "" : newValue);
    }

    // String.Split(params char[] separator): keeps empty entries; no separators splits at white space.
    public static String[] Split(String s, char[] separator) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (isSeparator(s.charAt(i), separator)) {
                parts.add(s.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(s.substring(start));
        return parts.toArray(new String[0]);
    }

    public static String Substring(String s, int startIndex) {
        if (startIndex < 0 || startIndex > s.length()) {
            throw outOfRange("startIndex", "startIndex cannot be larger than length of string.");
        }
        return s.substring(startIndex);
    }

    public static String Substring(String s, int startIndex, int length) {
        if (startIndex < 0 || startIndex > s.length()) {
            throw outOfRange("startIndex", "startIndex cannot be larger than length of string.");
        }
        if (length < 0) {
            throw outOfRange("length", "Length cannot be less than zero.");
        }
        if (startIndex > s.length() - length) {
            throw outOfRange("length", "Index and length must refer to a location within the string.");
        }
        return s.substring(startIndex, startIndex + length);
    }

    // ToLower/ToUpper map each character on its own, so the length never changes.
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

    // String.Trim(): removes leading and trailing white space as Char.IsWhiteSpace defines it.
    public static String Trim(String s) {
        int start = 0;
        int end = s.length();
        while (start < end && isWhiteSpace(s.charAt(start))) {
            start++;
        }
        while (end > start && isWhiteSpace(s.charAt(end - 1))) {
            end--;
        }
        return s.substring(start, end);
    }

    public static int get_Length(String s) {
        return s.length();
    }

    // A cast of an object to String (null stays null).
    public static String StringCastClass(java.lang.Object value) {
        return (String) value;
    }

    // new String(char[]): a null array gives the empty string.
    public static String StringCtor(char[] value) {
        return value == null ? "" : new String(value);
    }

    // String.Join(separator, values): null separator or elements count as empty.
    public static String Join(String separator, String[] values) {
        notNull(values, "value");
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0 && separator != null) {
                text.append(separator);
            }
            if (values[i] != null) {
                text.append(values[i]);
            }
        }
        return text.toString();
    }

    private static boolean isSeparator(char c, char[] separator) {
        if (separator == null || separator.length == 0) {
            return isWhiteSpace(c);
        }
        for (char s : separator) {
            if (s == c) {
                return true;
            }
        }
        return false;
    }

    // Char.IsWhiteSpace.
    private static boolean isWhiteSpace(char c) {
        if (c == ' ' || (c >= '\t' && c <= '\r') || c == '\u0085' || c == '\u00A0') {
            return true;
        }
        int type = Character.getType(c);
        return type == Character.SPACE_SEPARATOR || type == Character.LINE_SEPARATOR
                || type == Character.PARAGRAPH_SEPARATOR;
    }

    private static <T> T notNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException("Value cannot be null. (Parameter '" + name + "')");
        }
        return value;
    }

    private static IndexOutOfBoundsException outOfRange(String name, String message) {
        return new IndexOutOfBoundsException(message + " (Parameter '" + name + "')");
    }

    private static IllegalArgumentException badFormat() {
        return new IllegalArgumentException("Input string was not in a correct format.");
    }
}
