/*
 * Exercises lgxEncryption end to end in a temporary folder. A plain XML report definition is
 * encrypted to a second file, which is checked for its marker and hidden text. It is read back as
 * a stream using the password stored with the file, then decrypted in place with an explicit
 * password and parsed. Further tests round-trip short strings through the string cipher and check
 * how raw XML bytes and XmlDocument objects become text according to their declared encoding.
 */
package FenmeRo;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import system.ClrUInt8Array;
import system.IO.File;
import system.IO.MemoryStream;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

class lgxEncryptionTest {
    private static final String XML = "<?xml version=\"1.0\" encoding=\"utf-8\"?><Report ID=\"Sales\"><Body Title=\"Q1\" /></Report>";

    @TempDir
    Path dir;

    @Test
    void encryptsAndDecryptsADefinitionWithItsPassword() throws Exception {
        Path plain = dir.resolve("Sales.lgx");
        Path encrypted = dir.resolve("Sales.enc.lgx");
        Files.writeString(plain, XML);

        // The last argument is false here; at the end, a missing source returns false when it is
        // true and throws when it is false.
        assertTrue(lgxEncryption.EncryptFile("pass12345", plain.toString(), encrypted.toString(), false));
        byte[] bytes = Files.readAllBytes(encrypted);
        // The first six bytes are the marker: three UTF-16LE characters of two bytes each.
        assertEquals("lgx", new String(bytes, 0, 6, StandardCharsets.UTF_16LE));
        assertFalse(new String(bytes, StandardCharsets.ISO_8859_1).contains("Sales"));
        assertTrue(lgxEncryption.IsEncrypted(encrypted.toString()));
        assertFalse(lgxEncryption.IsEncrypted(plain.toString()));

        // The one-argument overload needs no password and leaves the file encrypted, returning the
        // plain bytes in memory.
        MemoryStream stream = lgxEncryption.DecryptFile(encrypted.toString());
        ClrUInt8Array read = new ClrUInt8Array(new byte[(int) stream.get_Length()]);
        stream.Read(read, 0, read.getLength());
        assertEquals(XML, new String(read.getArray(), StandardCharsets.UTF_8));

        // A wrong password throws, and only the fixed start of the message is compared because the
        // file follows it.
        Exception wrong = assertThrows(Exception.class, () -> lgxEncryption.DecryptFile(encrypted.toString(), "wrong-pass"));
        assertTrue(wrong.getMessage().startsWith("The password you entered does not match the encryption password stored with the file "));

        // The two-argument overload returns a boolean and rewrites the file in place, which is why
        // the same path then loads as plain XML.
        assertTrue(lgxEncryption.DecryptFile(encrypted.toString(), "pass12345"));
        XmlDocument decrypted = new XmlDocument();
        decrypted.Load(File.OpenRead(encrypted.toString()));
        assertEquals("Sales", decrypted.get_DocumentElement().GetAttribute("ID"));
        assertEquals("Q1", ((XmlElement) decrypted.get_DocumentElement().SelectSingleNode("Body")).GetAttribute("Title"));

        // A password of 16 bytes or more stores a longer block before the data.
        Files.writeString(plain, XML);
        // Re-encrypting overwrites the decrypted file left by the previous step.
        assertTrue(lgxEncryption.EncryptFile("a-password-of-24-bytes!!", plain.toString(), encrypted.toString(), false));
        stream = lgxEncryption.DecryptFile(encrypted.toString());
        // XML is plain ASCII, so its character count equals the decrypted byte count.
        assertEquals(XML.length(), stream.get_Length());
        assertTrue(lgxEncryption.DecryptFile(encrypted.toString(), "a-password-of-24-bytes!!"));
        assertTrue(Files.readString(encrypted).contains("<Body Title=\"Q1\""));

        String missing = dir.resolve("none.lgx").toString();
        assertFalse(lgxEncryption.EncryptFile("pass12345", missing, "", true));
        assertThrows(Exception.class, () -> lgxEncryption.EncryptFile("pass12345", missing, "", false));
    }

    @Test
    void encryptsStringsWithTripleDes() {
        assertEquals("pass12345", lgxEncryption.DecryptByte(lgxEncryption.EncryptString("pass12345")));
        // Fifteen bytes of input pad out to two 8-byte Triple DES blocks, 16 bytes in all.
        assertEquals(16, lgxEncryption.EncryptString("123456789012345").getLength());
        // Sixteen bytes that are not valid cipher text give the text Bad_Password instead of an
        // exception.
        assertEquals("Bad_Password", lgxEncryption.DecryptByte(new ClrUInt8Array("not a cipher....".getBytes(StandardCharsets.US_ASCII))));
    }

    @Test
    void readsXmlBytesInTheirDeclaredEncoding() {
        String latin = "<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><a>caf\u00e9</a>";
        assertEquals(latin, lgxEncryption.DecryptFileWithEncoding(new ClrUInt8Array(latin.getBytes(StandardCharsets.ISO_8859_1))));
        // Without a declaration, each of the two UTF-8 bytes of é becomes '?', so undeclared bytes
        // are not read as UTF-8.
        assertEquals("<a>caf??</a>", lgxEncryption.DecryptFileWithEncoding(new ClrUInt8Array("<a>caf\u00e9</a>".getBytes(StandardCharsets.UTF_8))));

        XmlDocument doc = new XmlDocument();
        doc.LoadXml("<?xml version=\"1.0\" encoding=\"utf-8\"?><a>caf\u00e9</a>");
        assertTrue(lgxEncryption.DecryptFileWithEncodingXml(doc).endsWith("<a>caf\u00e9</a>"));
        doc.LoadXml("<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><a>caf\u00e9</a>");
        assertTrue(lgxEncryption.DecryptFileWithEncodingXml(doc).endsWith("<a>caf\u00e9</a>"));
        doc.LoadXml("<a>caf\u00e9</a>");
        // With no declaration, the serialized text is just the element.
        assertEquals("<a>caf\u00e9</a>", lgxEncryption.DecryptFileWithEncodingXml(doc));

        String quoted = "<?xml version='1.0' encoding='iso-8859-1'?><a>caf\u00e9</a>";
        assertEquals(quoted, lgxEncryption.DecryptFileWithEncoding(new ClrUInt8Array(quoted.getBytes(StandardCharsets.ISO_8859_1))));
        String undeclared = "<a title=\"encoding\">plain</a>";
        // The word encoding inside an attribute is not taken as a declaration.
        assertEquals(undeclared, lgxEncryption.DecryptFileWithEncoding(new ClrUInt8Array(undeclared.getBytes(StandardCharsets.US_ASCII))));
    }
}
