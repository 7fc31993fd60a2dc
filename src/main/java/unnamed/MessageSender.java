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
	private DisplayHolder			listener;
	private int 				requestId;
	private String				requestToken;

	//Error codes
	private static int			errorCodeCredentials = 1;
	private static int			errorCodeSend = 2;

	//Class constructor
	public MessageSender(DisplayHolder listener, int requestId, String requestToken)
	{
		this.listener = listener;
		this.requestId = requestId;
		this.requestToken = requestToken;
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
	        	String request = requestBuilder.buildUrl(requestId, requestToken);

			try
			{
				//Send the request
				byte[] responseStream = poster.postForm(ServerConstants.SERVER_URL, request);

				//Access the errors from the response
				ErrorCollector errorCollector = new ErrorCollector(false);
				// The text of every error tag is collected; any collected error means the request
				// failed.
				KXmlParser reader = new KXmlParser();
				ByteArrayInputStream streamIn = new ByteArrayInputStream(responseStream);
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
					// errorCodeCredentials is only the alert id here; onAlertDismissed uses it to
					// return to the current screen.
					ResultAlert messageAlert = new ResultAlert(this, errorCodeCredentials);
					messageAlert.showAlert(messageAlertTitle, errorMessages, null, AlertType.ERROR);
					listener.getDisplay().setCurrent(messageAlert.getAlert());
				}
				else
				{
					// No errors were found, so the holder refreshes.
					listener.refresh2();
				}
			}
			catch (Exception e)
			{
				//Create the alert
				String messageAlertTitle = "Message Error";
				String messageAlertContent = "An error occurred while sending the message. Please try again.";
				// Send and parse failures, including a response that cannot be read, use
				// errorCodeSend.
				ResultAlert messageAlert = new ResultAlert(this, errorCodeSend);
				messageAlert.showAlert(messageAlertTitle, messageAlertContent, null, AlertType.ERROR);			
				listener.getDisplay().setCurrent(messageAlert.getAlert());
				e.printStackTrace();
			}
		}
		catch(Exception e)
		{
			//Create the alert
			String messageAlertTitle = "Message Error";
			String messageAlertContent = "Your user credentials could not be extracted from the mobile device. Please try again. If the problem pesists, please contact the application admin.";
			// onAlertDismissed acts only on the two error codes, so for this id it switches
			// screens only if the id equals one of them.
			ResultAlert messageAlert = new ResultAlert(this, ActionTask.defaultId);
			messageAlert.showAlert(messageAlertTitle, messageAlertContent, null, AlertType.ERROR);
			listener.getDisplay().setCurrent(messageAlert.getAlert());
		}
	}

	//Interface method
	public final void onAlertDismissed(int actionId)
	{
		//Server error alert
		if (actionId == errorCodeCredentials)
			listener.getDisplay().setCurrent(listener.getCurrent());
		else if (actionId == errorCodeSend)
			listener.getDisplay().setCurrent(listener.getCurrent());
	}
}
