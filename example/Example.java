// Calls a few parts of the back end: finds the tokens in a text, sets a query-string
// parameter, and encrypts a report definition with a password and decrypts it again.
import java.nio.file.Files;
import java.nio.file.Path;

import FenmeRo.HTMLUtility;
import FenmeRo.Tokenizer;
import FenmeRo.lgxEncryption;

public class Example {
    public static void main(String[] args) throws Exception {
        // The first argument, when given, replaces the sample text.
        String text = args.length > 0 ? args[0] : "Sales for @Request.Region~ as of @Date.Today~, by @Session!Html.UserName~";
        for (Tokenizer.Token token : new Tokenizer(text, 999999, false, null, false).Tokens) {
            System.out.println("token " + token.Text + ": type " + token.Type + ", name " + token.Name);
        }

        System.out.println("url: " + HTMLUtility.SetQueryStringParameter("rdPage.aspx?rdReport=Sales&Region=West", "Region", "North & East", null));

        Path definition = Files.createTempFile("Sales", ".lgx");
        // The encrypted copy sits beside the definition, named after the temporary file plus
        // ".encrypted.lgx", so both names stay unique per run.
        Path encrypted = Path.of(definition + ".encrypted.lgx");
        Files.writeString(definition, "<?xml version=\"1.0\" encoding=\"utf-8\"?><Report ID=\"Sales\"><Body /></Report>");
        lgxEncryption.EncryptFile("password1", definition.toString(), encrypted.toString(), false);
        System.out.println("encrypted: " + lgxEncryption.IsEncrypted(encrypted.toString()) + ", " + Files.size(encrypted) + " bytes");
        // DecryptFile gets no output path, and the next line reads the same path, so the decrypted
        // text is expected in that file.
        lgxEncryption.DecryptFile(encrypted.toString(), "password1");
        System.out.println("decrypted: " + Files.readString(encrypted).trim());
        // Both temporary files are removed here only; an exception earlier leaves them behind.
        Files.delete(definition);
        Files.delete(encrypted);
    }
}
