// Stand-in for the converter's runtime: System.Xml.XmlNode over an org.w3c.dom.Node (SelectNodes, SelectSingleNode of elements).
package system.Xml;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlNode {
    private static final XPathFactory XPATH = XPathFactory.newInstance();

    protected Node node;

    XmlNode(Node node) {
        this.node = node;
    }

    public XmlNodeList SelectNodes(String xpath) {
        return new XmlNodeList((NodeList) evaluate(xpath, XPathConstants.NODESET));
    }

    // The first matching element in document order, or null.
    public XmlNode SelectSingleNode(String xpath) {
        // A match that is not an element throws ClassCastException here, while .NET returns a node
        // of any kind.
        Element found = (Element) evaluate(xpath, XPathConstants.NODE);
        return found == null ? null : new XmlElement(found);
    }

    private java.lang.Object evaluate(String xpath, QName type) {
        try {
            return XPATH.newXPath().evaluate(xpath, node, type);
        } catch (XPathExpressionException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
