// Stand-in for the converter's runtime: System.Text.UnicodeEncoding (UTF-16 little endian, no BOM from GetBytes).
package system.Text;

import java.nio.charset.StandardCharsets;

public class UnicodeEncoding extends Encoding {
    public UnicodeEncoding() {
        super(StandardCharsets.UTF_16LE);
    }
}
