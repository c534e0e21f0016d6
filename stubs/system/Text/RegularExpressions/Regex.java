// Stand-in for the converter's runtime: System.Text.RegularExpressions.Regex (static Match/Matches, constructor, Replace)
// on java.util.regex.
package system.Text.RegularExpressions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex extends system.Object {
    private final Pattern pattern;

    // new Regex(pattern, options); RegexOptions IgnoreCase 1, Multiline 2, Singleline 16. As in .NET, only "\n" ends a line.
    public Regex(String pattern, int options) {
        int flags = Pattern.UNIX_LINES;
        flags |= (options & 1) != 0 ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0;
        flags |= (options & 2) != 0 ? Pattern.MULTILINE : 0;
        flags |= (options & 16) != 0 ? Pattern.DOTALL : 0;
        this.pattern = Pattern.compile(pattern, flags);
    }

    // The first match, or one whose Success is false.
    public static Match Match(String input, String pattern, int options) {
        Matcher m = new Regex(pattern, options).pattern.matcher(input);
        return m.find() ? new Match(m.group(), m.start()) : new Match(null, 0);
    }

    // Every match, left to right.
    public static MatchCollection Matches(String input, String pattern, int options) {
        Matcher m = new Regex(pattern, options).pattern.matcher(input);
        List<Match> matches = new ArrayList<>();
        while (m.find()) {
            matches.add(new Match(m.group(), m.start()));
        }
        return new MatchCollection(matches);
    }

    // Replaces every match; $1 or ${name} in the replacement names a group, a backslash is itself.
    public String Replace(String input, String replacement) {
        return deep(() -> pattern.matcher(input).replaceAll(replacement.replace("\\", "\\\\")));
    }

    // .NET keeps a regex's backtracking state on the heap; java.util.regex recurses once per repetition of a
    // group (as in rdScript's "/\*(.|[\r\n])*?\*/"), so a long comment overflows the stack. Such a match runs
    // again on a thread with a stack large enough for inputs of millions of characters.
    private static <T> T deep(Supplier<T> work) {
        try {
            return work.get();
        } catch (StackOverflowError overflow) {
            CompletableFuture<T> result = new CompletableFuture<>();
            new Thread(null, () -> {
                try {
                    result.complete(work.get());
                } catch (Throwable e) {
                    result.completeExceptionally(e);
                }
            }, "regex", 2L << 30).start();
            try {
                return result.get();
            } catch (InterruptedException | ExecutionException e) {
                throw new IllegalStateException(e.getCause());
            }
        }
    }
}
