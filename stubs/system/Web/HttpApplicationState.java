// Stand-in for the web host's System.Web.HttpApplicationState: the values the application shares.
package system.Web;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class HttpApplicationState extends system.Object {
    private final Map<String, java.lang.Object> values = Collections.synchronizedMap(new TreeMap<>(String.CASE_INSENSITIVE_ORDER));

    public java.lang.Object get_Item(String name) {
        return values.get(name);
    }

    public void set_Item(String name, java.lang.Object value) {
        values.put(name, value);
    }
}
