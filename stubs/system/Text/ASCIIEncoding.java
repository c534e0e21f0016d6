// Stand-in for the converter's runtime: System.Text.ASCIIEncoding (7-bit; anything else becomes '?' both ways, like .NET).
package system.Text;

import java.nio.charset.StandardCharsets;

import system.ClrUInt8Array;

public class ASCIIEncoding extends Encoding {
    public ASCIIEncoding() {
        super(StandardCharsets.US_ASCII);
    }

    // Each byte above 127 decodes as U+FFFD in Java, as '?' in .NET.
    @Override
    public String GetString(ClrUInt8Array bytes) {
        return super.GetString(bytes).replace('\uFFFD', '?');
    }
}
