/*
 * Holds key strings for transfer data: transfer, communication type, type, data, per-area data
 * keys, username and password. The fields are static but not final, so any assignment would change
 * the value for every reader.
 */
package unnamed;

public final class TransferKeys {
  public static String transferKey = "transfer";

  public static String commTypeKey = "comm_type";

  public static String typeKey = "type";

  public static String dataKey = "data";

  public static String calendarDataKey = "calendar_data";

  public static String categoryDataKey = "category_data";

  public static String friendDataKey = "friend_data";

  public static String infoDataKey = "info_data";

  public static String newsDataKey = "news_data";

  public static String mobileLogDataKey = "mobilelog_data";

  public static String usernameKey = "username";

  public static String passwordKey = "password";

}
