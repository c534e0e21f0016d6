/*
 * Checks that null and "" count as blank while " " does not, and that replaceFirst changes only
 * the first literal match. A regular expression "." would have replaced the "a" in "a.b.c"; the
 * expected "a-b.c" shows the dot is taken literally.
 */
package FenmeRo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StringUtilityTest {
    @Test
    void checksAndReplacesStrings() {
        assertTrue(StringUtility.isStringNotBlank("a"));
        assertFalse(StringUtility.isStringNotBlank(""));
        assertFalse(StringUtility.isStringNotBlank(null));
        assertTrue(StringUtility.isStringBlank(null));
        assertFalse(StringUtility.isStringBlank(" "));
        assertEquals("a-b.c", StringUtility.replaceFirst("a.b.c", ".", "-"));
        assertEquals("abc", StringUtility.replaceFirst("abc", "x", "-"));
    }
}
