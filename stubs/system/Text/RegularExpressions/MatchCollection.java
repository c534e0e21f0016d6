// Stand-in for the converter's runtime: System.Text.RegularExpressions.MatchCollection (GetEnumerator).
package system.Text.RegularExpressions;

import java.util.List;

import system.Collections.IEnumerator;

/**
 * Only enumeration is offered; the .NET MatchCollection also has Count and an indexer.
 */
public class MatchCollection extends system.Object {
    private final List<Match> matches;

    MatchCollection(List<Match> matches) {
        this.matches = matches;
    }

    // The matches in order, as Match objects.
    public IEnumerator GetEnumerator() {
        return new IEnumerator() {
            private int index = -1;

            public boolean MoveNext() {
                if (index < matches.size()) {
                    index++;
                }
                return index < matches.size();
            }

            public java.lang.Object get_Current() {
                if (index < 0 || index >= matches.size()) {
                    throw new IllegalStateException("Enumeration has either not started or has already finished.");
                }
                return matches.get(index);
            }
        };
    }
}
