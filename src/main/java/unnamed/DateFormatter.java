package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date text for the screens and for the wire. The display formats use the device's time zone; the
 * wire format is yyyy-MM-dd HH:mm:ss in UTC, both ways.
 */
public final class DateFormatter {
	public String shortMon = "Mon";
	public String shortTues = "Tues";
	public String shortWed = "Wed";
	public String shortThur = "Thur";
	public String shortFri = "Fri";
	public String shortSat = "Sat";
	public String shortSun = "Sun";

	public DateFormatter() {
	}

	/**
	 * Two digits, with a leading zero below 10: 3 gives "03".
	 */
	public static String pad2(int value) {
		return value < 10 ? "0" + value : "" + value;
	}

	/**
	 * "HH:mm" in the device's time zone.
	 */
	public String formatTime(Date date) {
		Calendar cl = Calendar.getInstance();
		cl.setTime(date);
		return pad2(cl.get(Calendar.HOUR_OF_DAY)) + ":" + pad2(cl.get(Calendar.MINUTE));
	}

	/**
	 * "dd/MM/yyyy HH:mm" in the device's time zone.
	 */
	public String formatDateTime(Date date) {
		Calendar cl = Calendar.getInstance();
		cl.setTime(date);
		return pad2(cl.get(Calendar.DAY_OF_MONTH)) + "/" + pad2(cl.get(Calendar.MONTH) + 1) + "/"
				+ cl.get(Calendar.YEAR) + " " + formatTime(date);
	}

	/**
	 * The wire format, "yyyy-MM-dd HH:mm:ss" in UTC; parseDateTime reads it back.
	 */
	public String formatFullDateTime(Date date) {
		Calendar cl = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		cl.setTime(date);
		String year = "000" + cl.get(Calendar.YEAR);
		return year.substring(year.length() - 4) + "-" + pad2(cl.get(Calendar.MONTH) + 1) + "-"
				+ pad2(cl.get(Calendar.DAY_OF_MONTH)) + " " + pad2(cl.get(Calendar.HOUR_OF_DAY)) + ":"
				+ pad2(cl.get(Calendar.MINUTE)) + ":" + pad2(cl.get(Calendar.SECOND));
	}

	/**
	 * Reads "yyyy-MM-dd HH:mm:ss" as UTC. Malformed text throws an unchecked exception.
	 */
	public Date parseDateTime(String text) {
		Calendar cl = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		cl.set(Calendar.YEAR, Integer.parseInt(text.substring(0, 4)));
		cl.set(Calendar.MONTH, Integer.parseInt(text.substring(5, 7)) - 1);
		cl.set(Calendar.DAY_OF_MONTH, Integer.parseInt(text.substring(8, 10)));
		cl.set(Calendar.HOUR_OF_DAY, Integer.parseInt(text.substring(11, 13)));
		cl.set(Calendar.MINUTE, Integer.parseInt(text.substring(14, 16)));
		cl.set(Calendar.SECOND, Integer.parseInt(text.substring(17, 19)));
		cl.set(Calendar.MILLISECOND, 0);
		return cl.getTime();
	}
}
