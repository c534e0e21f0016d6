// Stand-in for the converter's runtime: System.Xml.XmlException (XML that cannot be parsed or saved).
package system.Xml;

public class XmlException extends RuntimeException {
    public XmlException(String message, Throwable cause) {
        super(message, cause);
    }
}
