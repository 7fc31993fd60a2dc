/*
 * Server URL and request key strings, held in public static fields that are not final.
 */
package unnamed;

public final class ServerConstants {
	public static String SERVER_URL = "http://beta.sync-host.example/dataTransfer.php";
	public static String REG_KEY = "reg";
	public static String LC_KEY = "lc";
	public static String SIM_KEY = "2_sim";
	public static String SFM_KEY = "2_sfm";
	public static String SE_KEY = "2_se";
	public static String FCL_KEY = "2_fcl";
}
