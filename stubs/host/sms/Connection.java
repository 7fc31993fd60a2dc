/*
 * Stand-in for org.microemu.cldc.sms.Connection of microemu-jsr-120 2.0.3, the handset's SMS
 * connection under MicroEmulator. It must come ahead of microemu-jsr-120 on the classpath. The
 * original returns no connection and no message, so nothing could be sent. This one records every
 * sent message: one line on stdout, the static list SENT (readable by tests), and, when the system
 * property calopi.sms.file names a file, one line appended to that file.
 */
package org.microemu.cldc.sms;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;

public class Connection implements MessageConnection, org.microemu.cldc.ClosedConnection {

	/** Every message sent, in order, as TextMessage objects. */
	public static final List<TextMessage> SENT = Collections.synchronizedList(new ArrayList<TextMessage>());

	/** Names the file each sent message is appended to. */
	public static final String FILE_PROPERTY = "calopi.sms.file";

	private String url;

	public javax.microedition.io.Connection open(String name) throws IOException {
		Connection connection = new Connection();
		connection.url = name;
		return connection;
	}

	public Message newMessage(String type) {
		if (MessageConnection.TEXT_MESSAGE.equals(type)) {
			return new TextMessage(url);
		}
		return null;
	}

	public Message newMessage(String type, String address) {
		Message message = newMessage(type);
		if (message != null) {
			message.setAddress(address);
		}
		return message;
	}

	public void send(Message message) throws IOException {
		TextMessage text = (TextMessage) message;
		text.markSent();
		SENT.add(text);
		String line = "SMS to " + text.getAddress() + " at " + text.getTimestamp().getTime() + ": "
				+ text.getPayloadText();
		System.out.println(line);
		String file = System.getProperty(FILE_PROPERTY);
		if (file != null) {
			FileWriter writer = new FileWriter(file, true);
			try {
				writer.write(line + System.lineSeparator());
			} finally {
				writer.close();
			}
		}
	}

	public void close() throws IOException {
	}

	// Not used by the application.
	public int numberOfSegments(Message message) {
		return 1;
	}

	// Not used by the application.
	public Message receive() throws IOException {
		throw new IOException("receiving is not supported");
	}

	// Not used by the application.
	public void setMessageListener(MessageListener listener) throws IOException {
	}
}
