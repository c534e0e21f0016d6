// Stand-in for the converter's runtime: System.Xml.XmlDocument over org.w3c.dom (LoadXml, Load(Stream), Save(path), DocumentElement, OuterXml).
package system.Xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

import system.ClrUInt8Array;
import system.IO.Stream;
import system.Text.Encoding;
import system.Text.UTF8Encoding;
import system.Text.UnicodeEncoding;

public class XmlDocument extends XmlNode {
    // The XML declaration as read ("version", "encoding", "standalone" parts); null when the document has none.
    private String declaration;
    private String declaredEncoding;

    public XmlDocument() {
        super(newBuilder().newDocument());
    }

    private static DocumentBuilder newBuilder() {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setErrorHandler(new ErrorHandler() {
                public void warning(SAXParseException e) {
                }

                public void error(SAXParseException e) throws SAXException {
                    throw e;
                }

                public void fatalError(SAXParseException e) throws SAXException {
                    throw e;
                }
            });
            return builder;
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    // The string's own characters; an encoding named in its declaration is kept in OuterXml but not applied.
    public void LoadXml(String xml) {
        load(() -> new InputSource(new StringReader(xml)), () -> new StringReader(xml), null);
    }

    // Reads the rest of the stream; the parser picks the encoding from a byte order mark or the XML declaration.
    public void Load(Stream inStream) {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        ClrUInt8Array chunk = new ClrUInt8Array(new byte[8192]);
        int n;
        while ((n = inStream.Read(chunk, 0, chunk.getLength())) > 0) {
            all.write(chunk.getArray(), 0, n);
        }
        byte[] bytes = all.toByteArray();
        load(() -> new InputSource(new ByteArrayInputStream(bytes)), null, () -> new ByteArrayInputStream(bytes));
    }

    private void load(Supplier<InputSource> source, Supplier<Reader> chars, Supplier<InputStream> bytes) {
        Document doc;
        try {
            doc = newBuilder().parse(source.get());
        } catch (SAXParseException e) {
            throw new XmlException(e.getMessage() + " Line " + e.getLineNumber() + ", position " + e.getColumnNumber() + ".", e);
        } catch (SAXException e) {
            throw new XmlException(e.getMessage(), e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // A second pass reads what the DOM does not keep: the declaration as written and each element's attribute order.
        String decl = null;
        String encoding = null;
        List<List<String>> orders = new ArrayList<>();
        try {
            XMLInputFactory factory = XMLInputFactory.newInstance();
            factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, false);
            XMLStreamReader r = chars != null ? factory.createXMLStreamReader(chars.get()) : factory.createXMLStreamReader(bytes.get());
            if (r.getVersion() != null) {
                encoding = r.getCharacterEncodingScheme();
                decl = "version=\"" + r.getVersion() + "\""
                        + (encoding != null ? " encoding=\"" + encoding + "\"" : "")
                        + (r.standaloneSet() ? " standalone=\"" + (r.isStandalone() ? "yes" : "no") + "\"" : "");
            }
            while (r.hasNext()) {
                if (r.next() == XMLStreamConstants.START_ELEMENT) {
                    List<String> order = new ArrayList<>();
                    for (int i = 0; i < r.getAttributeCount(); i++) {
                        String prefix = r.getAttributePrefix(i);
                        order.add(prefix == null || prefix.isEmpty() ? r.getAttributeLocalName(i) : prefix + ":" + r.getAttributeLocalName(i));
                    }
                    orders.add(order);
                }
            }
            r.close();
        } catch (XMLStreamException e) {
            throw new XmlException(e.getMessage(), e);
        }
        NodeList elements = doc.getElementsByTagName("*");
        for (int i = 0; i < elements.getLength() && i < orders.size(); i++) {
            elements.item(i).setUserData(ATTRIBUTE_ORDER, orders.get(i), null);
        }
        dropWhitespace(doc, false);
        node = doc;
        doc.setUserData(WRAPPER, this, null);
        declaration = decl;
        declaredEncoding = encoding;
    }

    // Like .NET with PreserveWhitespace = false: whitespace-only text is not kept, except under xml:space="preserve".
    private static void dropWhitespace(Node n, boolean preserve) {
        if (n.getNodeType() == Node.ELEMENT_NODE && ((Element) n).hasAttribute("xml:space")) {
            preserve = "preserve".equals(((Element) n).getAttribute("xml:space"));
        }
        Node c = n.getFirstChild();
        while (c != null) {
            Node next = c.getNextSibling();
            if (c.getNodeType() == Node.TEXT_NODE && !preserve && c.getNodeValue().matches("[ \t\r\n]*")) {
                n.removeChild(c);
            } else {
                dropWhitespace(c, preserve);
            }
            c = next;
        }
    }

    public XmlElement get_DocumentElement() {
        return (XmlElement) wrap(((Document) node).getDocumentElement());
    }

    // The declaration as read, then the nodes, with nothing between them.
    @Override
    public String get_OuterXml() {
        return text(false);
    }

    private String text(boolean indent) {
        StringBuilder sb = new StringBuilder();
        if (declaration != null) {
            sb.append("<?xml ").append(declaration).append("?>");
        }
        for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (indent && sb.length() > 0) {
                newLine(sb, 0);
            }
            write(c, sb, indent, 0);
        }
        return sb.toString();
    }

    // Like .NET: indented, in the encoding the declaration names (UTF-8 and UTF-16 with a byte order mark),
    // in UTF-8 without one when the declaration names none.
    public void Save(String filename) {
        if (((Document) node).getDocumentElement() == null) {
            throw new XmlException("Invalid XML document. The document does not have a root element.", null);
        }
        Encoding encoding = declaredEncoding == null ? Encoding.get_UTF8() : Encoding.GetEncoding(declaredEncoding);
        byte[] preamble = new byte[0];
        if (declaredEncoding != null && encoding instanceof UTF8Encoding) {
            preamble = new byte[] {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};
        } else if (encoding instanceof UnicodeEncoding) {
            preamble = new byte[] {(byte) 0xFF, (byte) 0xFE};
        }
        byte[] body = encoding.GetBytes(text(true)).getArray();
        byte[] all = java.util.Arrays.copyOf(preamble, preamble.length + body.length);
        System.arraycopy(body, 0, all, preamble.length, body.length);
        try {
            Files.write(Paths.get(filename), all);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
