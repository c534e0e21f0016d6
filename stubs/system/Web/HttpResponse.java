// Stand-in for the web host's System.Web.HttpResponse: writes to the writer the host gives it and keeps
// the content type and the redirect target for the host to read.
package system.Web;

import java.io.IOException;
import java.io.Writer;

public class HttpResponse extends system.Object {
    private final Writer output;
    private String contentType = "text/html";
    private String redirectLocation;

    public HttpResponse(Writer output) {
        this.output = output;
    }

    public String get_ContentType() {
        return contentType;
    }

    public void set_ContentType(String value) {
        contentType = value;
    }

    public void Write(String text) {
        try {
            output.write(text);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void Redirect(String url) {
        redirectLocation = url;
    }

    public String get_RedirectLocation() {
        return redirectLocation;
    }
}
