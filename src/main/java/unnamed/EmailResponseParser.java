package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 *		@description	This file parses the xml response of sending an email.
 */

public final class EmailResponseParser extends TransferConstants
{
	//Parse the xml
	public static ErrorStatus parseEmailResponse(byte[] streamContent) throws IOException, XmlPullParserException
	{
		//Create the result
		ErrorStatus response = new ErrorStatus(false);

		//Create a KXmlParser to parse the input
		KXmlParser parser = new KXmlParser();

		//Connect the streamReader
		ByteArrayInputStream streamIn = new ByteArrayInputStream(streamContent);
		parser.setInput(new InputStreamReader(streamIn));

		String tag = null;

		// The response starts as not failed. Only a transfer tag whose error-code attribute equals
		// TRUE marks it failed and stops the loop.
		while (parser.getEventType() != XmlPullParser.END_DOCUMENT)
		{
			//Reset the tag
			tag = null;

			//Get the current tag
			if (parser.next() == XmlPullParser.START_TAG)
			{
				tag = parser.getName();

				//Item tag
				if (tag.equals(TransferConstants.TRANSFER))
				{
					try
					{
						// Any exception while reading this attribute is printed, and the tag
						// counts as success.
						String errorCode = parser.getAttributeValue(null, TransferConstants.ERROR_CODE);
					
						if (errorCode.equals(TransferConstants.TRUE))
						{
							response.markFailed(true);
							response.setDescription("A proble occurred while sending the email. Please make sure the email is correct and try again.");
							break;
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
		}

		//Return the result
		return response;
	}
}
