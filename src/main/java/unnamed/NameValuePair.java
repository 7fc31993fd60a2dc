/*
 * Holds a name and a value as strings, with shared key names as public static fields. The int
 * constructor stores the number as decimal text, e.g. 42 becomes "42".
 */
package unnamed;

public final class NameValuePair {

	public static String typeKey = "type";
	public static String usernameKey = "username";
	public static String passwordKey = "password";
	public static String confirmPasswordKey = "conf_password";
	public static String emailKey = "email";
	public static String firstNameKey = "first_name";
	public static String lastNameKey = "last_name";
	public static String countryKey = "country";
	public static String timezoneKey = "timezone";
	public static String lastNewsKey = "last_news";

	/**
	 * Both constructors overwrite these empty defaults; a null name or string value is kept as
	 * given.
	 */
	private String name = "";
	private String value = "";

	public NameValuePair(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public NameValuePair(String name, int value) {
		this.name = name;
		this.value = value + "";
	}

	public final String getName() {
		return this.name;
	}

	public final String getValue() {
		return this.value;
	}

}
