/*
 * Holds the tag names of the info sync exchange as static strings. They are grouped by section:
 * the sync header and last sync date, new infos, the fields of one info, its category list, and
 * modified and deleted infos.
 */
package unnamed;

/**
 * Keys list for info data
 * 
 */
public final class SyncKeys {

	public static String syncData = "sync_data";
	public static String lastSyncDateSet = "last_sync_date_set";
	public static String lastSyncDate = "last_sync_date";

	public static String newInfoList = "new_info_list";
	public static String newInfo = "new_info";

	public static String infoId = "info_id";
	public static String title = "title";
	/**
	 * The description tag is the short name "des".
	 */
	public static String description = "des";
	public static String date = "date";
	public static String lastModDate = "last_mod_date";

	public static String catList = "cat_list";
	public static String catId = "cat_id";

	public static String modInfoList = "mod_info_list";
	public static String modInfo = "mod_info";

	public static String delInfoList = "del_info_list";
	public static String delInfo = "del_info";

}
