// Stand-in for the converter's runtime: System.Xml.XmlNamedNodeMap (an element's attributes) with GetEnumerator over XmlAttribute.
package system.Xml;

import java.util.function.IntFunction;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;

import system.Collections.IEnumerator;

// The DOM's order (by name), not the document's; the callers only need the same order each time.
public class XmlNamedNodeMap {
    private final NamedNodeMap attributes;

    XmlNamedNodeMap(NamedNodeMap attributes) {
        this.attributes = attributes;
    }

    public IEnumerator GetEnumerator() {
        return enumerate(attributes.getLength(), i -> new XmlAttribute((Attr) attributes.item(i)));
    }

    static IEnumerator enumerate(final int count, final IntFunction<XmlNode> item) {
        return new IEnumerator() {
            private int index = -1;

            public boolean MoveNext() {
                return ++index < count;
            }

            // Unchecked before MoveNext or past the end; .NET throws there.
            public java.lang.Object get_Current() {
                return item.apply(index);
            }
        };
    }
}
