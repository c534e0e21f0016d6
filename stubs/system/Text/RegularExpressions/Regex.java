// Stand-in for the converter's runtime: System.Text.RegularExpressions.Regex (static Match/Matches, constructor, Replace)
// on java.util.regex.
package system.Text.RegularExpressions;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex extends system.Object {
    private final Pattern pattern;

    // new Regex(pattern, options). RegexOptions: IgnoreCase 1, Multiline 2, ExplicitCapture 4, Compiled 8,
    // Singleline 16, IgnorePatternWhitespace 32, RightToLeft 64, ECMAScript 256, CultureInvariant 512.
    public Regex(String pattern, int options) {
        if (pattern == null) {
            throw new NullPointerException("Value cannot be null. (Parameter 'pattern')");
        }
        if ((options & (4 | 64 | 256)) != 0 || (options & ~(1 | 2 | 4 | 8 | 16 | 32 | 64 | 256 | 512)) != 0) {
            throw new UnsupportedOperationException("RegexOptions " + options + " are not supported here.");
        }
        // As in .NET: only "\n" ends a line, and \w \d \s \b know all of Unicode.
        int flags = Pattern.UNIX_LINES | Pattern.UNICODE_CHARACTER_CLASS;
        if ((options & 1) != 0) {
            flags |= Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
        }
        if ((options & 2) != 0) {
            flags |= Pattern.MULTILINE;
        }
        if ((options & 16) != 0) {
            flags |= Pattern.DOTALL;
        }
        if ((options & 32) != 0) {
            flags |= Pattern.COMMENTS;
        }
        this.pattern = Pattern.compile(pattern, flags);
    }

    // Regex.Match(input, pattern, options): the first match, or one whose Success is false.
    public static Match Match(String input, String pattern, int options) {
        Pattern p = new Regex(pattern, options).pattern;
        notNull(input);
        return deep(() -> {
            Matcher m = p.matcher(input);
            return m.find() ? new Match(m.group(), m.start()) : new Match(null, 0);
        });
    }

    // Regex.Matches(input, pattern, options): every match, left to right.
    public static MatchCollection Matches(String input, String pattern, int options) {
        Pattern p = new Regex(pattern, options).pattern;
        notNull(input);
        return deep(() -> {
            Matcher m = p.matcher(input);
            List<Match> matches = new ArrayList<>();
            while (m.find()) {
                matches.add(new Match(m.group(), m.start()));
            }
            return new MatchCollection(matches);
        });
    }

    // Replace(input, replacement) with .NET substitutions: $n, ${name}, $$, $&, $`, $', $+, $_.
    public String Replace(String input, String replacement) {
        if (replacement == null) {
            throw new NullPointerException("Value cannot be null. (Parameter 'replacement')");
        }
        notNull(input);
        return deep(() -> {
            Matcher m = pattern.matcher(input);
            StringBuilder text = new StringBuilder();
            int last = 0;
            while (m.find()) {
                text.append(input, last, m.start());
                substitute(replacement, m, input, text);
                last = m.end();
            }
            return text.append(input, last, input.length()).toString();
        });
    }

    // .NET keeps a regex's backtracking state on the heap; java.util.regex recurses once per repetition of a
    // group (as in "(.|[\r\n])*?"), so a long match can overflow the stack. Such a match runs again on a
    // thread with a stack large enough for inputs of millions of characters.
    private static <T> T deep(Supplier<T> work) {
        try {
            return work.get();
        } catch (StackOverflowError overflow) {
            List<T> result = new ArrayList<>();
            Throwable[] failure = new Throwable[1];
            Thread thread = new Thread(null, () -> {
                try {
                    result.add(work.get());
                } catch (Throwable e) {
                    failure[0] = e;
                }
            }, "regex", 2L << 30);
            thread.start();
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
            if (failure[0] instanceof RuntimeException) {
                throw (RuntimeException) failure[0];
            }
            if (failure[0] != null) {
                throw (Error) failure[0];
            }
            return result.get(0);
        }
    }

    private static void substitute(String replacement, Matcher m, String input, StringBuilder text) {
        int i = 0;
        while (i < replacement.length()) {
            char c = replacement.charAt(i++);
            if (c != '$' || i >= replacement.length()) {
                text.append(c);
                continue;
            }
            char next = replacement.charAt(i);
            if (next == '$') {
                text.append('$');
                i++;
            } else if (next == '&') {
                text.append(m.group());
                i++;
            } else if (next == '`') {
                text.append(input, 0, m.start());
                i++;
            } else if (next == '\'') {
                text.append(input, m.end(), input.length());
                i++;
            } else if (next == '+') {
                append(text, m.group(m.groupCount()));
                i++;
            } else if (next == '_') {
                text.append(input);
                i++;
            } else if (next >= '0' && next <= '9') {
                // The longest run of digits that names a group.
                int end = i;
                int group = -1;
                int groupEnd = i;
                while (end < replacement.length() && replacement.charAt(end) >= '0' && replacement.charAt(end) <= '9'
                        && end - i < 9) {
                    int n = Integer.parseInt(replacement.substring(i, ++end));
                    if (n <= m.groupCount()) {
                        group = n;
                        groupEnd = end;
                    }
                }
                if (group < 0) {
                    text.append('$');
                } else {
                    append(text, m.group(group));
                    i = groupEnd;
                }
            } else if (next == '{' && replacement.indexOf('}', i) > i + 1) {
                int close = replacement.indexOf('}', i);
                String name = replacement.substring(i + 1, close);
                String value;
                try {
                    value = name.matches("[0-9]+") ? m.group(Integer.parseInt(name)) : m.group(name);
                } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                    text.append('$');
                    continue;
                }
                append(text, value);
                i = close + 1;
            } else {
                text.append('$');
            }
        }
    }

    private static void append(StringBuilder text, String group) {
        if (group != null) {
            text.append(group);
        }
    }

    private static String notNull(String input) {
        if (input == null) {
            throw new NullPointerException("Value cannot be null. (Parameter 'input')");
        }
        return input;
    }
}
