// Stand-in for the converter's runtime: System.Xml.XmlAttribute (Name, Value get/set; setting changes the document).
package system.Xml;

import org.w3c.dom.Attr;

public class XmlAttribute extends XmlNode {
    XmlAttribute(Attr attr) {
        super(attr);
    }

    public String get_Name() {
        return node.getNodeName();
    }

    public String get_Value() {
        return node.getNodeValue();
    }

    public void set_Value(String value) {
        node.setNodeValue(value);
    }
}
