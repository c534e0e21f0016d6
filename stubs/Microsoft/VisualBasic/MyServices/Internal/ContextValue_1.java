// Stand-in for the VB runtime's Microsoft.VisualBasic.MyServices.Internal.ContextValue(Of T): a value
// kept per context, which outside a web request is the thread.
package Microsoft.VisualBasic.MyServices.Internal;

import system.Type;

public class ContextValue_1 extends system.Object {
    /**
     * Kept per thread even during a web request, unlike the VB runtime, which keeps it per
     * request.
     */
    private final ThreadLocal<Object> value = new ThreadLocal<>();

    public ContextValue_1(Type type) {
    }

    public Object get_Value() {
        return value.get();
    }

    public void set_Value(Object newValue) {
        value.set(newValue);
    }
}
