/*
 * Parses an XML byte array with kXML into an ItemList titled News whose items are Task2 entries.
 * Each event is scanned up to the end of the document. A news element is read as id, text,
 * description and date children in that order, and its text becomes the entry's name. An element
 * named by the inherited ERROR_ITEM sets the list's error message instead. The items are attached
 * even when an error is recorded.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.Vector;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class NewsParser extends TransferConstants {
    private static String ID_TAG = "id";
    private static String NEWS_TAG = "news";
    private static String DESCRIPTION_TAG = "description";
    private static String TEXT_TAG = "text";
    private static String DATE_TAG = "date";
    public ItemList parse(byte[] data) throws IOException, XmlPullParserException {
        KXmlParser parser = new KXmlParser();
        ByteArrayInputStream bin = new ByteArrayInputStream(data);
        // No encoding is given, so the reader decodes with the platform default.
        parser.setInput(new InputStreamReader(bin));
        return readNews(parser);
    }
    private static ItemList readNews(KXmlParser parser) throws IOException, XmlPullParserException {
        ItemList itemList = new ItemList("News");
        DateFormatter formatter = new DateFormatter();
        Vector items = new Vector();
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                if (parser.getName().equals(NEWS_TAG)) {
                    try {
                        String name = null;
                        int id = 0;
                        // next() does not skip whitespace, so each child must start right after
                        // the previous tag. Anything else, a missing child or an id that is not a
                        // number makes require or parseInt throw.
                        parser.next(); parser.require(XmlPullParser.START_TAG, "", ID_TAG);
                        id = Integer.parseInt(parser.nextText());
                        parser.next(); parser.require(XmlPullParser.START_TAG, "", TEXT_TAG);
                        name = parser.nextText();
                        parser.next(); parser.require(XmlPullParser.START_TAG, "", DESCRIPTION_TAG);
                        String description = parser.nextText();
                        parser.next(); parser.require(XmlPullParser.START_TAG, "", DATE_TAG);
                        Date lastModified = formatter.parseDateTime(parser.nextText());
                        items.addElement(new Task2(id, name, description, lastModified));
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                else if (tag.equals(ERROR_ITEM)) {
                    String message = parser.nextText();
                    itemList.setError(message);
                }
            }
        }
        itemList.setItems(items);
        return itemList;
    }
}
