// Stand-in for the converter's runtime: System.Xml.XmlElement (GetAttribute, SetAttribute, Attributes).
package system.Xml;

import org.w3c.dom.Element;

public class XmlElement extends XmlNode {
    XmlElement(Element element) {
        super(element);
    }

    // "" when the element has no such attribute, like .NET.
    public String GetAttribute(String name) {
        return ((Element) node).getAttribute(name);
    }

    public void SetAttribute(String name, String value) {
        ((Element) node).setAttribute(name, value);
    }

    public XmlNamedNodeMap get_Attributes() {
        return new XmlNamedNodeMap(node.getAttributes());
    }
}
