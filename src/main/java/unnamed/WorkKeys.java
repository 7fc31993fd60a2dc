/*
 * String keys naming work data fields: title, description and dates, categories, modified and
 * deleted work lists, and sync dates.
 */
package unnamed;

/**
 * Keys list for work data
 * 
 */
public final class WorkKeys {

	public static String workId = "work_id";
	public static String newWorkList = "new";

	public static String work = "work";
	public static String title = "title";
	public static String description = "des";
	public static String startDate = "start_date";
	public static String endDate = "end_date";
	public static String lastModDate = "last_mod_date";
	
	public static String catList = "cat_list";
	public static String catId = "cat_id";

	public static String modWorkList = "mod_work_list";
	public static String modWork = "mod_work";
	
	/**
	 * Each list key pairs with an entry key, as del_work_list with del_work and mod_work_list with
	 * mod_work.
	 */
	public static String delWorkList = "del_work_list";
	public static String delWork = "del_work";
	
	public static String syncData = "sync_data";
	public static String lastSyncDate = "last_sync_date";
	public static String lastSyncDateSet = "last_sync_date_set";
	
}
