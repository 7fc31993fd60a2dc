package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

import javax.microedition.lcdui.AlertType;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;

/**
 *		@description	Used to send a message request using the credentials of the user.
 */

public final class MessageSender implements AlertListener, Runnable
{
	//Class variables
	private DisplayHolder			host;
	private int 				friendId;
	private String				message;

	//Alert ids
	private static int			errorAlertId = 1;
	private static int			failureAlertId = 2;

	//Class constructor
	public MessageSender(DisplayHolder host, int friendId, String message)
	{
		this.host = host;
		this.friendId = friendId;
		this.message = message;
	}

	//Basic methods
	public final void run()
	{
		//Create the poster
		HttpPoster poster = new HttpPoster();

		// The outer catch covers building the request and shows the credentials message with the
		// default id. Send and parse failures are handled by the inner catch.
		try
		{
			//Get the request to send
                	UrlBuilder requestBuilder = new UrlBuilder();
	        	String request = requestBuilder.buildUrl(friendId, message);

			try
			{
				//Send the request
				byte[] response = poster.postForm(ServerConstants.SERVER_URL, request);

				//Access the errors from the response
				ErrorCollector errorCollector = new ErrorCollector(false);
				// The text of every error tag is collected; any collected error means the request
				// failed.
				KXmlParser reader = new KXmlParser();
				ByteArrayInputStream streamIn = new ByteArrayInputStream(response);
				reader.setInput(new InputStreamReader(streamIn));

				//Loop through the document
				while (reader.getEventType() != XmlPullParser.END_DOCUMENT)
				{
					//Get start tags
					if (reader.next() == XmlPullParser.START_TAG)
					{
						String tag = reader.getName();

						//Error tag
						if (tag.equals(TransferConstants.ERROR_ITEM))
						{
							errorCollector.addError(reader.nextText());
						}
					}
				}

				//If there is a problem, display an alert
				if (errorCollector.isFailed())
				{
					//Check the error messages
					String errorMessages = errorCollector.getDescription();

					//Create the alert
					String messageAlertTitle = "Message Error";
					// errorAlertId is only the alert id here; onAlertDismissed uses it to
					// return to the current screen.
					ResultAlert messageAlert = new ResultAlert(this, errorAlertId);
					messageAlert.showAlert(messageAlertTitle, errorMessages, null, AlertType.ERROR);
					host.getDisplay().setCurrent(messageAlert.getAlert());
				}
				else
				{
					// No errors were found, so the holder refreshes.
					host.onSent();
				}
			}
			catch (Exception e)
			{
				//Create the alert
				String messageAlertTitle = "Message Error";
				String messageAlertContent = "An error occurred while sending the message. Please try again.";
				// Send and parse failures, including a response that cannot be read, use
				// failureAlertId.
				ResultAlert messageAlert = new ResultAlert(this, failureAlertId);
				messageAlert.showAlert(messageAlertTitle, messageAlertContent, null, AlertType.ERROR);			
				host.getDisplay().setCurrent(messageAlert.getAlert());
				e.printStackTrace();
			}
		}
		catch(Exception e)
		{
			//Create the alert
			String messageAlertTitle = "Message Error";
			String messageAlertContent = "Your user credentials could not be extracted from the mobile device. Please try again. If the problem pesists, please contact the application admin.";
			// onAlertDismissed acts only on the two alert ids, so for this id it switches
			// screens only if the id equals one of them.
			ResultAlert messageAlert = new ResultAlert(this, ActionTask.defaultId);
			messageAlert.showAlert(messageAlertTitle, messageAlertContent, null, AlertType.ERROR);
			host.getDisplay().setCurrent(messageAlert.getAlert());
		}
	}

	//Interface method
	public final void onAlertDismissed(int actionId)
	{
		//Server error alert
		if (actionId == errorAlertId)
			host.getDisplay().setCurrent(host.getCurrent());
		else if (actionId == failureAlertId)
			host.getDisplay().setCurrent(host.getCurrent());
	}
}
