// Stand-in for the converter's runtime: System.Xml.XmlElement (GetAttribute, SetAttribute).
package system.Xml;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class XmlElement extends XmlNode {
    XmlElement(Element element) {
        super(element);
    }

    // "" when the element has no such attribute, like .NET.
    public String GetAttribute(String name) {
        return ((Element) node).getAttribute(name);
    }

    // A new attribute goes after the existing ones, as in .NET.
    public void SetAttribute(String name, String value) {
        Element e = (Element) node;
        if (!e.hasAttribute(name)) {
            @SuppressWarnings("unchecked")
            List<String> order = (List<String>) e.getUserData(ATTRIBUTE_ORDER);
            if (order == null) {
                order = new ArrayList<>();
                for (org.w3c.dom.Attr a : attributesInOrder(e)) {
                    order.add(a.getName());
                }
                e.setUserData(ATTRIBUTE_ORDER, order, null);
            }
            order.add(name);
        }
        e.setAttribute(name, value);
    }
}
