/*
 * Checks rdValidateUtf8Url on whole URLs and on CheckChars. CheckChars looks at one UTF-8
 * character at a start index within a length and reports its byte count through a ClrInt32.
 */
package FenmeRo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.ClrInt32;
import system.ClrUInt8Array;

class rdValidateUtf8UrlTest {
    /**
     * Takes ints so bytes above 0x7F can be written unsigned; the cast turns them into negative
     * Java bytes.
     */
    private static ClrUInt8Array bytes(int... values) {
        byte[] array = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            array[i] = (byte) values[i];
        }
        return new ClrUInt8Array(array);
    }

    @Test
    void validatesUrls() {
        assertTrue(rdValidateUtf8Url.Validate("http://host/rdPage.aspx?rdReport=Sales"));
        assertTrue(rdValidateUtf8Url.Validate("caf\u00e9"));
    }

    @Test
    void checksOneUtf8Character() {
        ClrInt32 delta = new ClrInt32(0);
        assertTrue(rdValidateUtf8Url.CheckChars(bytes(0x41, 0x42), 0, 2, delta));
        assertEquals(1, delta.getValue());
        assertTrue(rdValidateUtf8Url.CheckChars(bytes(0xC3, 0xA9, 0x21), 0, 3, delta));
        assertEquals(2, delta.getValue());
        assertTrue(rdValidateUtf8Url.CheckChars(bytes(0xE2, 0x82, 0xAC, 0x21), 0, 4, delta));
        assertEquals(3, delta.getValue());
        assertTrue(rdValidateUtf8Url.CheckChars(bytes(0xF0, 0x9F, 0x98, 0x80, 0x21), 0, 5, delta));
        assertEquals(4, delta.getValue());
        // 0x21 is not a continuation byte, so the check fails and the count is reset to 0.
        assertFalse(rdValidateUtf8Url.CheckChars(bytes(0xC3, 0x21, 0x21), 0, 3, delta));
        assertEquals(0, delta.getValue());
        assertTrue(rdValidateUtf8Url.CheckChars(bytes(0xC3, 0xA9), 0, 2, delta));
        assertFalse(rdValidateUtf8Url.CheckChars(bytes(0x80, 0x21), 0, 2, delta));
        // A length past the one-byte array gives false rather than an exception.
        assertFalse(rdValidateUtf8Url.CheckChars(bytes(0x41), 0, 5, delta));
    }
}
