// Stand-in for the converter's runtime: System.Collections.Hashtable, as HttpContext.Items.
package system.Collections;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike .NET's Hashtable, a null key is accepted here.
 */
public class Hashtable extends system.Object {
    private final Map<java.lang.Object, java.lang.Object> values = Collections.synchronizedMap(new HashMap<>());

    public java.lang.Object get_Item(java.lang.Object key) {
        return values.get(key);
    }

    public void set_Item(java.lang.Object key, java.lang.Object value) {
        values.put(key, value);
    }
}
