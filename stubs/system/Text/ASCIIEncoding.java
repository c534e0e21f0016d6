// Stand-in for the converter's runtime: System.Text.ASCIIEncoding (7-bit; anything else becomes '?' both ways, like .NET).
package system.Text;

import java.nio.charset.StandardCharsets;

public class ASCIIEncoding extends Encoding {
    public ASCIIEncoding() {
        super(StandardCharsets.US_ASCII, "?");
    }
}
