// Stand-in for the converter's runtime: System.Text.Encoding (ASCII, UTF8, Unicode, GetEncoding(name), GetBytes, GetString, GetChars).
package system.Text;

import java.nio.charset.Charset;

import system.ClrUInt8Array;

public class Encoding {
    private static final Encoding ASCII = new ASCIIEncoding();
    private static final Encoding UTF8 = new UTF8Encoding();
    private static final Encoding UNICODE = new UnicodeEncoding();

    private final Charset charset;

    protected Encoding(Charset charset) {
        this.charset = charset;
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

    // By the name in an XML declaration ("utf-8", "iso-8859-1"), as Java knows it.
    public static Encoding GetEncoding(String name) {
        return new Encoding(Charset.forName(name));
    }

    public ClrUInt8Array GetBytes(String s) {
        return new ClrUInt8Array(s.getBytes(charset));
    }

    // A byte sequence that cannot be decoded becomes U+FFFD.
    public String GetString(ClrUInt8Array bytes) {
        return new String(bytes.getArray(), charset);
    }

    public char[] GetChars(ClrUInt8Array bytes) {
        return GetString(bytes).toCharArray();
    }
}
