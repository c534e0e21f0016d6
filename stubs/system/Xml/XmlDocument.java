// Stand-in for the converter's runtime: System.Xml.XmlDocument over org.w3c.dom (LoadXml, Load(Stream), Save(path), DocumentElement, OuterXml).
package system.Xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import system.ClrUInt8Array;
import system.IO.Stream;

// Whitespace is kept as read (.NET drops whitespace-only text; no caller looks at text nodes).
public class XmlDocument extends XmlNode {
    public XmlDocument() {
        super(null);
    }

    // The string's own characters; an encoding named in its declaration is kept for OuterXml but not applied.
    public void LoadXml(String xml) {
        load(new InputSource(new StringReader(xml)));
    }

    // Reads the rest of the stream; the parser picks the encoding from a byte order mark or the XML declaration.
    public void Load(Stream inStream) {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        ClrUInt8Array chunk = new ClrUInt8Array(new byte[8192]);
        int n;
        while ((n = inStream.Read(chunk, 0, chunk.getLength())) > 0) {
            all.write(chunk.getArray(), 0, n);
        }
        load(new InputSource(new ByteArrayInputStream(all.toByteArray())));
    }

    private void load(InputSource source) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            node = factory.newDocumentBuilder().parse(source);
        } catch (ParserConfigurationException | SAXException | IOException e) {
            // A parse error surfaces here as RuntimeException, where .NET throws XmlException.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public XmlElement get_DocumentElement() {
        // Before any load this throws NullPointerException, where .NET returns null.
        return new XmlElement(((Document) node).getDocumentElement());
    }

    // An XML declaration when the document's names an encoding, then the nodes, with nothing between them.
    public String get_OuterXml() {
        StringWriter out = new StringWriter();
        write(new StreamResult(out));
        return out.toString();
    }

    // In the encoding the declaration names, else UTF-8 (not indented, no byte order mark).
    public void Save(String filename) {
        try (OutputStream out = Files.newOutputStream(Paths.get(filename))) {
            write(new StreamResult(out));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void write(StreamResult result) {
        Document doc = (Document) node;
        doc.setXmlStandalone(true); // so that the JDK adds no standalone="no" to the declaration
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.METHOD, "xml");
            if (doc.getXmlEncoding() == null) {
                transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            } else {
                transformer.setOutputProperty(OutputKeys.ENCODING, doc.getXmlEncoding());
            }
            transformer.transform(new DOMSource(doc), result);
        } catch (TransformerException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
