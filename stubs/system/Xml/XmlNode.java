// Stand-in for the converter's runtime: System.Xml.XmlNode over an org.w3c.dom.Node (SelectNodes, SelectSingleNode, Attributes, OuterXml).
package system.Xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlNode {
    static final String WRAPPER = "system.Xml.XmlNode";
    // The element's attribute names in document order (the DOM keeps them sorted by name).
    static final String ATTRIBUTE_ORDER = "system.Xml.attributeOrder";
    private static final XPathFactory XPATH = XPathFactory.newInstance();

    protected Node node;

    XmlNode(Node node) {
        this.node = node;
        if (node != null) {
            node.setUserData(WRAPPER, this, null);
        }
    }

    // The one wrapper of a DOM node: XmlElement for elements, XmlAttribute for attributes.
    static XmlNode wrap(Node n) {
        if (n == null) {
            return null;
        }
        java.lang.Object wrapper = n.getUserData(WRAPPER);
        if (wrapper != null) {
            return (XmlNode) wrapper;
        }
        switch (n.getNodeType()) {
            case Node.ELEMENT_NODE:
                return new XmlElement((Element) n);
            case Node.ATTRIBUTE_NODE:
                return new XmlAttribute((Attr) n);
            default:
                return new XmlNode(n);
        }
    }

    public XmlNodeList SelectNodes(String xpath) {
        try {
            NodeList found = (NodeList) XPATH.newXPath().evaluate(xpath, node, XPathConstants.NODESET);
            List<XmlNode> items = new ArrayList<>();
            for (int i = 0; i < found.getLength(); i++) {
                items.add(wrap(found.item(i)));
            }
            return new XmlNodeList(items);
        } catch (XPathExpressionException e) {
            throw new IllegalArgumentException("'" + xpath + "' has an invalid token.", e);
        }
    }

    // The first matching node in document order, or null.
    public XmlNode SelectSingleNode(String xpath) {
        try {
            return wrap((Node) XPATH.newXPath().evaluate(xpath, node, XPathConstants.NODE));
        } catch (XPathExpressionException e) {
            throw new IllegalArgumentException("'" + xpath + "' has an invalid token.", e);
        }
    }

    // An element's attributes; null for other nodes, like .NET.
    public XmlNamedNodeMap get_Attributes() {
        return node.getNodeType() == Node.ELEMENT_NODE ? new XmlNamedNodeMap((Element) node) : null;
    }

    public String get_OuterXml() {
        StringBuilder sb = new StringBuilder();
        write(node, sb, false, 0);
        return sb.toString();
    }

    static List<Attr> attributesInOrder(Element e) {
        List<Attr> result = new ArrayList<>();
        @SuppressWarnings("unchecked")
        List<String> order = (List<String>) e.getUserData(ATTRIBUTE_ORDER);
        if (order != null) {
            for (String name : order) {
                Attr a = e.getAttributeNode(name);
                if (a != null && !result.contains(a)) {
                    result.add(a);
                }
            }
        }
        NamedNodeMap map = e.getAttributes();
        for (int i = 0; i < map.getLength(); i++) {
            if (!result.contains(map.item(i))) {
                result.add((Attr) map.item(i));
            }
        }
        return result;
    }

    // Writes a node as .NET's XmlTextWriter does: empty elements as <a b="c" />; with indent, as Formatting.Indented
    // (two spaces a level; nothing is indented inside an element once text has been written in it).
    static void write(Node n, StringBuilder sb, boolean indent, int level) {
        switch (n.getNodeType()) {
            case Node.ELEMENT_NODE:
                sb.append('<').append(n.getNodeName());
                for (Attr a : attributesInOrder((Element) n)) {
                    sb.append(' ');
                    write(a, sb, indent, level);
                }
                if (!n.hasChildNodes()) {
                    sb.append(" />");
                    return;
                }
                sb.append('>');
                boolean mixed = false;
                for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
                    short type = c.getNodeType();
                    if (type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE || type == Node.ENTITY_REFERENCE_NODE) {
                        mixed = true;
                    } else if (indent && !mixed) {
                        newLine(sb, level + 1);
                    }
                    write(c, sb, indent, level + 1);
                }
                if (indent && !mixed) {
                    newLine(sb, level);
                }
                sb.append("</").append(n.getNodeName()).append('>');
                return;
            case Node.ATTRIBUTE_NODE:
                sb.append(n.getNodeName()).append("=\"").append(escape(n.getNodeValue(), true)).append('"');
                return;
            case Node.TEXT_NODE:
                sb.append(escape(n.getNodeValue(), false));
                return;
            case Node.CDATA_SECTION_NODE:
                sb.append("<![CDATA[").append(n.getNodeValue()).append("]]>");
                return;
            case Node.COMMENT_NODE:
                sb.append("<!--").append(n.getNodeValue()).append("-->");
                return;
            case Node.PROCESSING_INSTRUCTION_NODE:
                String data = n.getNodeValue();
                sb.append("<?").append(n.getNodeName()).append(data == null || data.isEmpty() ? "" : " " + data).append("?>");
                return;
            case Node.ENTITY_REFERENCE_NODE:
                sb.append('&').append(n.getNodeName()).append(';');
                return;
            case Node.DOCUMENT_TYPE_NODE:
                DocumentType dt = (DocumentType) n;
                sb.append("<!DOCTYPE ").append(dt.getName());
                if (dt.getPublicId() != null) {
                    sb.append(" PUBLIC \"").append(dt.getPublicId()).append("\" \"").append(dt.getSystemId()).append('"');
                } else if (dt.getSystemId() != null) {
                    sb.append(" SYSTEM \"").append(dt.getSystemId()).append('"');
                }
                if (dt.getInternalSubset() != null) {
                    sb.append('[').append(dt.getInternalSubset()).append(']');
                }
                sb.append('>');
                return;
            default:
                for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
                    write(c, sb, indent, level);
                }
        }
    }

    static void newLine(StringBuilder sb, int level) {
        sb.append(System.lineSeparator());
        for (int i = 0; i < level; i++) {
            sb.append("  ");
        }
    }

    private static String escape(String s, boolean inAttribute) {
        StringBuilder sb = new StringBuilder(s.length());
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append(inAttribute ? "&quot;" : "\""); break;
                case '\n': sb.append(inAttribute ? "&#xA;" : "\n"); break;
                case '\r': sb.append(inAttribute ? "&#xD;" : "\r"); break;
                default: sb.append(ch);
            }
        }
        return sb.toString();
    }
}
