// Stand-in for the converter's runtime: System.Xml.XmlNodeList (the elements SelectNodes found) with GetEnumerator.
package system.Xml;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import system.Collections.IEnumerator;

public class XmlNodeList {
    private final NodeList nodes;

    XmlNodeList(NodeList nodes) {
        this.nodes = nodes;
    }

    public IEnumerator GetEnumerator() {
        return XmlNamedNodeMap.enumerate(nodes.getLength(), i -> new XmlElement((Element) nodes.item(i)));
    }
}
