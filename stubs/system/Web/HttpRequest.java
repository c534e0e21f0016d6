// Stand-in for the web host's System.Web.HttpRequest: the application's physical folder and the query string.
package system.Web;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

public class HttpRequest extends system.Object {
    private final String physicalApplicationPath;
    private final Map<String, String> queryString = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public HttpRequest(String physicalApplicationPath, String queryString) {
        this.physicalApplicationPath = physicalApplicationPath;
        for (String pair : queryString.split("&")) {
            if (!pair.isEmpty()) {
                String[] parts = pair.split("=", 2);
                this.queryString.put(decode(parts[0]), parts.length > 1 ? decode(parts[1]) : "");
            }
        }
    }

    public String get_PhysicalApplicationPath() {
        return physicalApplicationPath;
    }

    // Request(name): the query string's value, or Nothing.
    public String get_Item(String name) {
        // Only the query string is searched, while .NET also checks form fields, cookies and
        // server variables.
        return queryString.get(name);
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
