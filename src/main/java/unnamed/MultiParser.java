package unnamed;

import java.util.Vector;

/**
 *		@description	Parse any type of content.
 */

public final class MultiParser extends TransferConstants
{
	//Parse the xml
	public static Vector parseAll(byte[] streamContent)
	{
		// Every parser reads the whole stream. A parser that throws is only printed and leaves its
		// slot null, so the result always holds five entries in this order: calendar, category,
		// friend, info, news. Callers read them by position.
		Vector parsedElements = new Vector();

		//Create parsers
		TaskCalendarParser taskCalendarParser = new TaskCalendarParser();
		CategoryXmlParser categoryXmlParser = new CategoryXmlParser();
		FriendListParser friendListParser = new FriendListParser();
		InfoResponseParser infoResponseParser = new InfoResponseParser();
		NewsParser newsParser = new NewsParser();

		//Create the result
		ItemList taskCalendarList = null;
		ItemList categoryList = null;
		ItemList friendList = null;
		ItemList infoList = null;
		ItemList newsList = null;

		//Task Calendar
		try
		{
			taskCalendarList = taskCalendarParser.parse(streamContent);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		//Category
		try
		{
			categoryList = categoryXmlParser.parse(streamContent);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		//Friend
		try
		{
			friendList = friendListParser.parse(streamContent);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		//Information
		try
		{
			infoList = infoResponseParser.parse(streamContent);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		//News
		try
		{
			newsList = newsParser.parse(streamContent);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		//Add elements
		parsedElements.addElement(taskCalendarList);
		parsedElements.addElement(categoryList);
		parsedElements.addElement(friendList);
		parsedElements.addElement(infoList);
		parsedElements.addElement(newsList);

		//Return the result
		return parsedElements;
	}
}
