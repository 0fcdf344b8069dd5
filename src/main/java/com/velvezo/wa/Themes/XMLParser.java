package com.velvezo.wa.Themes;

import com.velvezo.wa.GB;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Fetches a feed and reads it as a DOM document. A feed that cannot be fetched or parsed reads as
 * a document with no elements.
 */
public class XMLParser {

    /** The body at url, or "" when it cannot be fetched. */
    public String getXmlFromUrl(String url) {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] data = new byte[4096];
            int count;
            while ((count = in.read(data)) != -1) {
                out.write(data, 0, count);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            GB.printLog("XMLParser/getXmlFromUrl/" + e);
            return "";
        }
    }

    public Document getDomElement(String xml) {
        DocumentBuilder db;
        try {
            db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
        try {
            return db.parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            GB.printLog("XMLParser/getDomElement/" + e);
            return db.newDocument();
        }
    }

    /** The text of the first element named tag within item, or "" when there is none. */
    public String getValue(Element item, String tag) {
        NodeList nodes = item.getElementsByTagName(tag);
        return nodes.getLength() > 0 ? nodes.item(0).getTextContent() : "";
    }
}
