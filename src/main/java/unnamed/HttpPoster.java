/*
 * Posts a request body to a URL as the single form field named by TransferKeys.transferKey and
 * returns the whole response body as bytes. postForm encodes the body with formEncode, writes it,
 * checks the status and then drains the response. Its finally block closes input, output and
 * connection, in that order, for each one that was opened.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Sends a request as one form field of an HTTP POST and returns the response body.
 */
public final class HttpPoster {

	/**
	 * Any status but 200 throws an IOException.
	 */
	public byte[] postForm(String url, String body) throws IOException {
		HttpConnection connection = null;
		OutputStream out = null;
		InputStream in = null;
		try {
			// Only the body goes through formEncode; the key and the '=' are used as they are.
			byte[] form = (TransferKeys.transferKey + "=" + formEncode(body)).getBytes();
			connection = (HttpConnection) Connector.open(url, Connector.READ_WRITE);
			connection.setRequestMethod(HttpConnection.POST);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			// The length is taken from the same array that is written, so header and body agree.
			connection.setRequestProperty("Content-Length", String.valueOf(form.length));
			out = connection.openOutputStream();
			out.write(form);
			out.flush();

			// A status other than 200 throws before any response bytes are read, and the finally
			// block still closes the streams.
			int code = connection.getResponseCode();
			if (code != HttpConnection.HTTP_OK) {
				throw new IOException("HTTP " + code);
			}

			in = connection.openInputStream();
			ByteArrayOutputStream response = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int read;
			while ((read = in.read(buffer)) != -1) {
				response.write(buffer, 0, read);
			}
			return response.toByteArray();
		} finally {
			if (in != null) {
				in.close();
			}
			if (out != null) {
				out.close();
			}
			if (connection != null) {
				connection.close();
			}
		}
	}

	// CLDC has no URLEncoder: the UTF-8 bytes are encoded as x-www-form-urlencoded.
	static String formEncode(String s) throws IOException {
		byte[] bytes = s.getBytes("UTF-8");
		StringBuffer buf = new StringBuffer();
		String hex = "0123456789ABCDEF";
		for (int i = 0; i < bytes.length; i++) {
			// Masking turns the signed byte into 0 to 255, so a byte such as 0xC3 never indexes
			// the hex table with a negative value.
			int b = bytes[i] & 0xFF;
			if ((b >= 'A' && b <= 'Z') || (b >= 'a' && b <= 'z') || (b >= '0' && b <= '9')
					|| b == '-' || b == '_' || b == '.' || b == '*') {
				buf.append((char) b);
			} else if (b == ' ') {
				buf.append('+');
			} else {
				// For example '&' is 0x26, so b >> 4 is 2 and b & 0x0F is 6, giving "%26".
				buf.append('%').append(hex.charAt(b >> 4)).append(hex.charAt(b & 0x0F));
			}
		}
		return buf.toString();
	}
}
