// Stand-in for the converter's runtime: System.Text.Encoding (ASCII, UTF8, Unicode, GetEncoding(name), GetBytes, GetString, GetChars).
package system.Text;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Arrays;

import system.ClrUInt8Array;

public class Encoding {
    private static final Encoding ASCII = new ASCIIEncoding();
    private static final Encoding UTF8 = new UTF8Encoding();
    private static final Encoding UNICODE = new UnicodeEncoding();

    private final Charset charset;
    // What .NET's replacement fallback gives for a byte sequence it cannot decode ("?" for ASCII, U+FFFD otherwise).
    private final String decodeReplacement;

    protected Encoding(Charset charset, String decodeReplacement) {
        this.charset = charset;
        this.decodeReplacement = decodeReplacement;
    }

    public static Encoding get_ASCII() {
        return ASCII;
    }

    public static Encoding get_UTF8() {
        return UTF8;
    }

    // UTF-16 little endian.
    public static Encoding get_Unicode() {
        return UNICODE;
    }

    // By .NET / IANA name, case-insensitive ("utf-8", "utf-16" = "unicode" = little endian, "us-ascii", "iso-8859-1", "windows-1252", ...).
    public static Encoding GetEncoding(String name) {
        switch (name.toLowerCase(java.util.Locale.ROOT)) {
            case "utf-8":
                return UTF8;
            case "utf-16":
            case "utf-16le":
            case "unicode":
                return UNICODE;
            case "us-ascii":
            case "ascii":
                return ASCII;
            case "utf-16be":
            case "unicodefffe":
                return new Encoding(java.nio.charset.StandardCharsets.UTF_16BE, "\uFFFD");
            default:
                try {
                    return new Encoding(Charset.forName(name), "\uFFFD");
                } catch (IllegalCharsetNameException | UnsupportedCharsetException e) {
                    throw new IllegalArgumentException("'" + name + "' is not a supported encoding name.", e);
                }
        }
    }

    public ClrUInt8Array GetBytes(String s) {
        CharsetEncoder encoder = charset.newEncoder()
                .onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE);
        if (encoder.canEncode('\uFFFD')) {
            encoder.replaceWith("\uFFFD".getBytes(charset));
        }
        try {
            ByteBuffer out = encoder.encode(CharBuffer.wrap(s));
            return new ClrUInt8Array(Arrays.copyOfRange(out.array(), out.arrayOffset() + out.position(), out.arrayOffset() + out.limit()));
        } catch (CharacterCodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public String GetString(ClrUInt8Array bytes) {
        return new String(GetChars(bytes));
    }

    public char[] GetChars(ClrUInt8Array bytes) {
        try {
            CharBuffer out = charset.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPLACE)
                    .onUnmappableCharacter(CodingErrorAction.REPLACE)
                    .replaceWith(decodeReplacement)
                    .decode(ByteBuffer.wrap(bytes.getArray()));
            return Arrays.copyOfRange(out.array(), out.arrayOffset() + out.position(), out.arrayOffset() + out.limit());
        } catch (CharacterCodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
