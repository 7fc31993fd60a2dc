package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads a friend sync document into an ItemList that holds new friends, modified friends and
 * deleted ids, or an error message.
 */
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
	KXmlParser token = new KXmlParser();
	ByteArrayInputStream stream = new ByteArrayInputStream(data);

	// Bytes are decoded with the platform default encoding.
	token.setInput(new InputStreamReader(stream));
	return parseFriendList(token);
    }

    private static ItemList parseFriendList(KXmlParser token)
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

	while(token.next() != XmlPullParser.END_DOCUMENT)
	{
	    if (token.getEventType() != XmlPullParser.START_TAG)
		continue;

	    String token_name = token.getName();

	    if (token_name.equals(NEW_FRIEND_TAG))
	    {
		// The six child tags must come in exactly this order. Any failure, including a non-numeric
		// id, drops only this record, and parsing goes on.
		try
		{
		    token.next();
		    token.require(XmlPullParser.START_TAG, "", FRIEND_ID_TAG);
		    friend_id = token.nextText();
		    id = Integer.parseInt(friend_id);

		    token.next();
		    token.require(XmlPullParser.START_TAG, "", OTHER_NAMES_TAG);
		    other_names = token.nextText();

		    token.next();
		    token.require(XmlPullParser.START_TAG, "", SURNAME_TAG);
		    surname = token.nextText();

		    token.next();
		    token.require(XmlPullParser.START_TAG, "", FRIEND_USERNAME_TAG);
		    friend_username = token.nextText();

		    token.next();
		    token.require(XmlPullParser.START_TAG, "", EMAIL_TAG);
		    email = token.nextText();

		    token.next();
		    token.require(XmlPullParser.START_TAG, "", ACTIVATED_TAG);
		    activated = token.nextText();

		    newFriends.addElement(new Friend(id, other_names, surname,
						     friend_username, email,
						     activated));
		}
		catch(Exception ex)
		{
		    ex.printStackTrace();
		}
	    }
	    else
	    if (token_name.equals(MOD_FRIEND_TAG))
	    {
		try
		{
		    token.next();
		    token.require(XmlPullParser.START_TAG, "", FRIEND_ID_TAG);
		    friend_id = token.nextText();
		    id = Integer.parseInt(friend_id);

		    token.next();
		    token.require(XmlPullParser.START_TAG, "", OTHER_NAMES_TAG);
		    other_names = token.nextText();

		    token.next();
		    token.require(XmlPullParser.START_TAG, "", SURNAME_TAG);
		    surname = token.nextText();

		    token.next();
		    token.require(XmlPullParser.START_TAG, "", FRIEND_USERNAME_TAG);
		    friend_username = token.nextText();

		    token.next();
		    token.require(XmlPullParser.START_TAG, "", EMAIL_TAG);
		    email = token.nextText();

		    token.next();
		    token.require(XmlPullParser.START_TAG, "", ACTIVATED_TAG);
		    activated = token.nextText();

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
	    if (token_name.equals(DEL_FRIEND_TAG))
	    {
		try
		{
		    token.next();
		    token.require(XmlPullParser.START_TAG, "", FRIEND_ID_TAG);
		    friend_id = token.nextText();
		    id = Integer.parseInt(friend_id);

		    // A deletion carries only the id, stored as an Integer.
		    delFriends.addElement(new Integer(id));
		}
		catch(Exception ex)
		{
		    ex.printStackTrace();
		}
	    }
	    else
	    if (token_name.equals(TRANSFER))
	    {
		// Only a transfer whose ERROR_CODE attribute equals TRUE is acted on. Any other transfer
		// is skipped.
		try
		{
		    String error = token.getAttributeValue(null, ERROR_CODE);

		    // An error transfer ends the loop. The message becomes the first item, ahead of the
		    // three lists.
		    if (error.equals(TRUE))
		    {
			token.next();

			token.require(XmlPullParser.START_TAG, "", ERROR);
			String message = token.nextText();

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
	
	// Item order is fixed as new, modified, then deleted. Any of the lists may be empty.
	friendList.addItem(newFriends);
	friendList.addItem(modFriends);
	friendList.addItem(delFriends);

	return friendList;
    }
}
