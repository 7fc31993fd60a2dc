package unnamed;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 *		@description	This class sends a sms.
 */

public final class SmsSender implements Runnable
{
	//Data storage
	private Refreshable 			callback;

	private String				messageText;
	private String				phoneNumber;
	
	//Class constructor
	public SmsSender(Refreshable callback, String messageText, String phoneNumber)
	{
		this.callback = callback;
		this.messageText = messageText;
		this.phoneNumber = phoneNumber;
	}

	//Basic methods
	public final void run()
	{
		StringBuffer messageAddress = new StringBuffer(20);
		messageAddress.append("sms://+");
		messageAddress.append(this.phoneNumber);
		String address = messageAddress.toString();

		MessageConnection messageConnection = null;
	
		/*Connector - connect to the message server
		TextMessage - the message object*/
		try
		{
			//Open the connection
			messageConnection = (MessageConnection)Connector.open(address);
			TextMessage smsMessage = (TextMessage)messageConnection.newMessage(MessageConnection.TEXT_MESSAGE);
			smsMessage.setAddress(address);
			smsMessage.setPayloadText(messageText);
			// The screen is refreshed only after a successful send; failures are only printed.
			messageConnection.send(smsMessage);
			
			//Refresh the current screen after sending the message
			this.callback.refresh();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		//Close the connection
		if(null != messageConnection)
		{
			// Closing runs after a success and after a caught exception alike.
			try
			{
				messageConnection.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}
}
