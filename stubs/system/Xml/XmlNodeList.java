// Stand-in for the converter's runtime: System.Xml.XmlNodeList (the result of SelectNodes) with GetEnumerator.
package system.Xml;

import java.util.List;

import system.Collections.IEnumerator;

public class XmlNodeList {
    private final List<XmlNode> items;

    XmlNodeList(List<XmlNode> items) {
        this.items = items;
    }

    public IEnumerator GetEnumerator() {
        return XmlNamedNodeMap.enumerate(items);
    }
}
