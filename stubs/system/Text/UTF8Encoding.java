// Stand-in for the converter's runtime: System.Text.UTF8Encoding (no BOM from GetBytes; invalid bytes decode as U+FFFD).
package system.Text;

import java.nio.charset.StandardCharsets;

public class UTF8Encoding extends Encoding {
    public UTF8Encoding() {
        super(StandardCharsets.UTF_8);
    }
}
