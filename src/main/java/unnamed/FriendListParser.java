/*
 * Parses an XML friend-change reply held in a byte array into an ItemList. The list holds three
 * Vectors: new Friends, modified Friends, and deleted ids as Integers. The parser steps through
 * start tags only. In each new, mod or del record, the child elements must come in a fixed order
 * and each one must be the very next event. A record that fails is printed and dropped, and the
 * walk goes on. A transfer element flagged as an error adds its message and stops the walk.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class FriendListParser extends TransferConstants
{
    private static String NEW_FRIEND_TAG = "new_friend";
    private static String MOD_FRIEND_TAG = "mod_friend";
    private static String DEL_FRIEND_TAG = "del_friend";
    private static String FRIEND_ID_TAG = "friend_id";
    private static String OTHER_NAMES_TAG = "other_names";
    private static String SURNAME_TAG = "surname";
    private static String FRIEND_USERNAME_TAG = "friend_username";
    private static String EMAIL_TAG = "email";
    private static String ACTIVATED_TAG = "activated";
    
    public FriendListParser()
    {
    }
    
    public final ItemList parse(byte[] data)
	throws IOException, XmlPullParserException
    {
	KXmlParser parser = new KXmlParser();
	ByteArrayInputStream stream = new ByteArrayInputStream(data);

	// An InputStreamReader built without a charset decodes with the platform default encoding.
	parser.setInput(new InputStreamReader(stream));
	return parseFriendList(parser);
    }

    private static ItemList parseFriendList(KXmlParser parser)
	throws IOException, XmlPullParserException
    {
	String friend_id,
	       other_names,
	       surname,
	       friend_username,
	       email,
	       activated;

	int id;

        ItemList friendList = new ItemList("Friends");
	Vector newFriends   = new Vector();
	Vector modFriends   = new Vector();
	Vector delFriends   = new Vector();

	// Text and end-tag events are skipped, so only element starts drive the branches below.
	while(parser.next() != XmlPullParser.END_DOCUMENT)
	{
	    if (parser.getEventType() != XmlPullParser.START_TAG)
		continue;

	    String tag_name = parser.getName();

	    if (tag_name.equals(NEW_FRIEND_TAG))
	    {
		try
		{
		    // next() moves exactly one event, so require throws unless friend_id starts right
		    // there. nextText() then leaves the parser on the end tag, ready for the next sibling.
		    parser.next();
		    parser.require(XmlPullParser.START_TAG, "", FRIEND_ID_TAG);
		    friend_id = parser.nextText();
		    // A non-numeric id throws NumberFormatException, which the catch below handles by
		    // dropping the whole record.
		    id = Integer.parseInt(friend_id);

		    parser.next();
		    parser.require(XmlPullParser.START_TAG, "", OTHER_NAMES_TAG);
		    other_names = parser.nextText();

		    parser.next();
		    parser.require(XmlPullParser.START_TAG, "", SURNAME_TAG);
		    surname = parser.nextText();

		    parser.next();
		    parser.require(XmlPullParser.START_TAG, "", FRIEND_USERNAME_TAG);
		    friend_username = parser.nextText();

		    parser.next();
		    parser.require(XmlPullParser.START_TAG, "", EMAIL_TAG);
		    email = parser.nextText();

		    parser.next();
		    parser.require(XmlPullParser.START_TAG, "", ACTIVATED_TAG);
		    activated = parser.nextText();

		    newFriends.addElement(new Friend(id, other_names, surname,
						     friend_username, email,
						     activated));
		}
		catch(Exception ex)
		{
		    // A dropped record leaves the parser mid-record. The loop goes on from there, and the
		    // remaining children are met as unknown start tags and ignored.
		    ex.printStackTrace();
		}
	    }
	    else
	    if (tag_name.equals(MOD_FRIEND_TAG))
	    {
		try
		{
		    parser.next();
		    parser.require(XmlPullParser.START_TAG, "", FRIEND_ID_TAG);
		    friend_id = parser.nextText();
		    id = Integer.parseInt(friend_id);

		    parser.next();
		    parser.require(XmlPullParser.START_TAG, "", OTHER_NAMES_TAG);
		    other_names = parser.nextText();

		    parser.next();
		    parser.require(XmlPullParser.START_TAG, "", SURNAME_TAG);
		    surname = parser.nextText();

		    parser.next();
		    parser.require(XmlPullParser.START_TAG, "", FRIEND_USERNAME_TAG);
		    friend_username = parser.nextText();

		    parser.next();
		    parser.require(XmlPullParser.START_TAG, "", EMAIL_TAG);
		    email = parser.nextText();

		    parser.next();
		    parser.require(XmlPullParser.START_TAG, "", ACTIVATED_TAG);
		    activated = parser.nextText();

		    modFriends.addElement(new Friend(id, other_names, surname,
						     friend_username, email,
						     activated));
		}
		catch(Exception ex)
		{
		    ex.printStackTrace();
		}
	    }
	    else
	    if (tag_name.equals(DEL_FRIEND_TAG))
	    {
		try
		{
		    parser.next();
		    parser.require(XmlPullParser.START_TAG, "", FRIEND_ID_TAG);
		    friend_id = parser.nextText();
		    id = Integer.parseInt(friend_id);

		    // A deletion carries only the id, boxed because a Vector holds objects.
		    delFriends.addElement(new Integer(id));
		}
		catch(Exception ex)
		{
		    ex.printStackTrace();
		}
	    }
	    else
	    if (tag_name.equals(TRANSFER))
	    {
		try
		{
		    // The null namespace matches the attribute in any namespace. A missing attribute gives
		    // null, and the equals call then throws into the catch, which treats the element as
		    // having no error.
		    String error = parser.getAttributeValue(null, ERROR_CODE);

		    if (error.equals(TRUE))
		    {
			parser.next();

			parser.require(XmlPullParser.START_TAG, "", ERROR);
			String message = parser.nextText();

			// The message is added before the three Vectors, which are still appended after the
			// break. Any records parsed before the error stay in them.
			friendList.setError(true);
			friendList.addItem(message);
			break;
		    }
		}
		catch(Exception ex)
		{
		    ex.printStackTrace();
		}
	    }
	}
	
	// These are appended in the order new, modified, deleted, even when a Vector is empty.
	friendList.addItem(newFriends);
	friendList.addItem(modFriends);
	friendList.addItem(delFriends);

	return friendList;
    }
}
