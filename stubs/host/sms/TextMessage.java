/*
 * Stand-in for the text message of the handset's SMS stack under MicroEmulator (microemu-jsr-120
 * has none): address, payload and the time it was sent, as recorded by the stand-in Connection.
 */
package org.microemu.cldc.sms;

import java.util.Date;

public class TextMessage implements javax.wireless.messaging.TextMessage {

	private String address;
	private String payloadText;
	private Date timestamp;

	public TextMessage(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPayloadText() {
		return payloadText;
	}

	public void setPayloadText(String payloadText) {
		this.payloadText = payloadText;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	void markSent() {
		timestamp = new Date();
	}
}
