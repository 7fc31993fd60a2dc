/*
 * Gives request subclasses one element name for each value type; every overload hands the pair to
 * the matching field overload of TextBuilder and returns its text.
 */
package unnamed;

import java.util.Date;

/**
 * Request builder whose elements are the fields of TextBuilder.
 */
public abstract class BaseRequest extends TextBuilder {

	public String element(String key, String value) {
		return field(key, value);
	}

	public String element(String key, int value) {
		return field(key, value);
	}

	public String element(String key, boolean value) {
		return field(key, value);
	}

	public String element(String key, Date value) {
		return field(key, value);
	}
}
