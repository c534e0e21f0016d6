// Stand-in for the converter's runtime: System.Xml.XmlNamedNodeMap (an element's attributes) with GetEnumerator over XmlAttribute, in document order.
package system.Xml;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

import system.Collections.IEnumerator;

public class XmlNamedNodeMap {
    private final Element element;

    XmlNamedNodeMap(Element element) {
        this.element = element;
    }

    public IEnumerator GetEnumerator() {
        List<XmlNode> items = new ArrayList<>();
        for (Attr a : XmlNode.attributesInOrder(element)) {
            items.add(XmlNode.wrap(a));
        }
        return enumerate(items);
    }

    static IEnumerator enumerate(final List<XmlNode> items) {
        return new IEnumerator() {
            private int index = -1;

            public boolean MoveNext() {
                if (index < items.size()) {
                    index++;
                }
                return index < items.size();
            }

            public java.lang.Object get_Current() {
                if (index < 0 || index >= items.size()) {
                    throw new IllegalStateException("Enumeration has either not started or has already finished.");
                }
                return items.get(index);
            }
        };
    }
}
