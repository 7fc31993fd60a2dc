package unnamed;

import java.util.Date;

/**
 * Base of the request builders. Builds tags, escaped fields and the transfer envelope that every
 * request is sent in.
 */
public class TextBuilder implements Lifecycle {

	public String openTag(String key) {
		return "<" + key + ">";
	}

	public String closeTag(String key) {
		return "</" + key + ">";
	}

	// A null value gives an empty element.
	public String field(String key, String value) {
		return openTag(key) + (value == null ? "" : escape(value)) + closeTag(key);
	}

	public String field(String key, int value) {
		return field(key, String.valueOf(value));
	}

	public String field(String key, boolean value) {
		return field(key, value ? "true" : "false");
	}

	// Dates travel as yyyy-MM-dd HH:mm:ss in UTC.
	public String field(String key, Date value) {
		return field(key, value == null ? null : new DateFormatter().formatFullDateTime(value));
	}

	/**
	 * Wraps the data in the envelope with the credentials stored on the device. Missing settings
	 * or a store failure are thrown on unchecked.
	 */
	public String wrap(String key, String data) {
		try {
			StartupSettings settings = new CredentialStore(this).loadSettings();
			return wrap(key, data, settings.getName(), settings.getPassword());
		} catch (Exception e) {
			throw rethrow(e);
		}
	}

	public String wrap(String key, String data, String user, String pass) {
		return openTag(TransferKeys.transferKey) + field(TransferKeys.commTypeKey, key)
				+ field(TransferKeys.usernameKey, user) + field(TransferKeys.passwordKey, pass)
				+ data + closeTag(TransferKeys.transferKey);
	}

	// The sync header: whether the device has synchronised this kind before, and when.
	protected final String syncHeader(TaskEntry last) {
		String header = openTag(WorkKeys.syncData);
		if (last == null) {
			header += field(WorkKeys.lastSyncDateSet, false);
		} else {
			header += field(WorkKeys.lastSyncDateSet, true);
			header += field(WorkKeys.lastSyncDate, last.getDate());
		}
		return header + closeTag(WorkKeys.syncData);
	}

	static String escape(String s) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '&') {
				buf.append("&amp;");
			} else if (c == '<') {
				buf.append("&lt;");
			} else if (c == '>') {
				buf.append("&gt;");
			} else if (c == '"') {
				buf.append("&quot;");
			} else {
				buf.append(c);
			}
		}
		return buf.toString();
	}

	// rethrows the given exception unchanged without declaring it
	static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
