/*
 * Builds Tokenizer instances on short texts and checks which @Type.Name~ tokens they find and how
 * each is split into type, encodings, subtype and name. Other cases cover the maximum count,
 * duplicate removal, quote marking, and the static default type list.
 */
package FenmeRo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TokenizerTest {
    /**
     * Arguments in order: text, maximum number of tokens, whether to record quoting, token types
     * (null for the defaults) and whether to drop repeated tokens.
     */
    private static Tokenizer.Token[] tokens(String text, int max, boolean quotes, String[] types, boolean unique) {
        return new Tokenizer(text, max, quotes, types, unique).Tokens;
    }

    @Test
    void findsTokensOfTheDefaultTypes() {
        // @Unknown is not a default type, so only two tokens are found; the large limit does not
        // cut the list here.
        Tokenizer.Token[] found = tokens("Hi @Request.User~, team @Session.Team~ and @Unknown.X~", 999999, false, null, false);
        assertEquals(2, found.length);
        assertEquals("@Request.User~", found[0].Text);
        assertEquals("Request", found[0].Type);
        assertEquals("User", found[0].Name);
        assertEquals("Session", found[1].Type);
        assertEquals("Team", found[1].Name);
        assertEquals(0, tokens("no tokens here", 999999, false, null, false).length);
    }

    @Test
    void findsOnlyTheGivenTypes() {
        // Given types replace the defaults rather than adding to them, so @Request.A~ is skipped.
        Tokenizer.Token[] found = tokens("@Request.A~ @Custom.B~", 999999, false, new String[] { "Custom" }, false);
        assertEquals(1, found.length);
        assertEquals("B", found[0].Name);
    }

    @Test
    void readsEncodingsSubTypesAndNestedTokens() {
        // Encodings are the !-separated words between the type and the dot, in written order.
        Tokenizer.Token encoded = tokens("@Request!Url!Html.Name~", 999999, false, null, false)[0];
        assertEquals("Request", encoded.Type);
        assertArrayEquals(new String[] { "Url", "Html" }, encoded.Encodings);
        assertEquals("Name", encoded.Name);

        // With three dot-separated parts, the middle part is the SubType and the last is the Name.
        Tokenizer.Token sub = tokens("@Function.Date.Today~", 999999, false, null, false)[0];
        assertEquals("Date", sub.SubType);
        assertEquals("Today", sub.Name);

        // For a token nested inside @Data.~, the inner token's type and name are reported and
        // NestedToken is set.
        Tokenizer.Token nested = tokens("@Data.@Request.Column~~", 999999, false, null, false)[0];
        assertTrue(nested.NestedToken);
        assertEquals("Request", nested.Type);
        assertEquals("Column", nested.Name);
    }

    @Test
    void limitsAndDeduplicates() {
        // A maximum of 1 keeps only the first token.
        assertEquals(1, tokens("@Request.A~ @Request.B~", 1, false, null, false).length);
        // With unique on, the second @Request.A~ is dropped and order of first appearance is kept,
        // so B is second.
        Tokenizer.Token[] unique = tokens("@Request.A~ @Request.A~ @Request.B~", 999999, false, null, true);
        assertEquals(2, unique.length);
        assertEquals("B", unique[1].Name);
    }

    @Test
    void marksQuotedTokens() {
        // Quote marking is on; C is followed by a period, with no quote next to it.
        Tokenizer.Token[] found = tokens("x=\"@Request.A~\" y='@Request.B~' z=@Request.C~.", 999999, true, null, false);
        assertTrue(found[0].DoubleQuoted);
        assertTrue(found[1].SingleQuoted);
        assertFalse(found[2].DoubleQuoted || found[2].SingleQuoted);
    }

    @Test
    void listsAndAppendsTheDefaultTokenTypes() {
        String[] defaults = Tokenizer.GetDefaultTokenList();
        assertEquals("Application", defaults[0]);
        assertTrue(java.util.Arrays.asList(defaults).contains("Request"));
        // Custom types come first, then every default; null gives just the defaults.
        String[] appended = Tokenizer.AppendDefaultTokenList(new String[] { "Custom" });
        assertEquals(defaults.length + 1, appended.length);
        assertEquals("Custom", appended[0]);
        assertEquals("Application", appended[1]);
        assertArrayEquals(defaults, Tokenizer.AppendDefaultTokenList(null));
    }
}
