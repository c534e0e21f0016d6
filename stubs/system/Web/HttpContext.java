// Stand-in for the web host's System.Web.HttpContext: the current request's context, which the host
// (a page handler, the example, a test) creates and sets with set_Current; its Items, Session and
// Application state, Request and Response.
package system.Web;

import system.Collections.Hashtable;

public class HttpContext extends system.Object {
    private static final ThreadLocal<HttpContext> current = new ThreadLocal<>();
    private final HttpRequest request;
    private final HttpResponse response;
    private final Hashtable items = new Hashtable();
    private final HttpSessionState session = new HttpSessionState();
    private final HttpApplicationState application;

    public HttpContext(HttpRequest request, HttpResponse response, HttpApplicationState application) {
        this.request = request;
        this.response = response;
        this.application = application;
    }

    public static HttpContext get_Current() {
        return current.get();
    }

    public static void set_Current(HttpContext context) {
        current.set(context);
    }

    public HttpRequest get_Request() {
        return request;
    }

    public HttpResponse get_Response() {
        return response;
    }

    public Hashtable get_Items() {
        return items;
    }

    public HttpSessionState get_Session() {
        return session;
    }

    public HttpApplicationState get_Application() {
        return application;
    }
}
