package unnamed;

/**
 * A time zone choice, e.g. ("Pacific/Pago_Pago", "(GMT -11:00)", "Pacific/Pago Pago"). The zone id
 * is the value handed on; the label is the list row.
 */
public final class TimeZoneEntry {
	private String zoneId;
	private String offsetLabel;
	private String name;

	public TimeZoneEntry(String zoneId, String offsetLabel, String name) {
		this.zoneId = zoneId;
		this.offsetLabel = offsetLabel;
		this.name = name;
	}

	public final String getZoneId() {
		return zoneId;
	}

	/**
	 * The offset then the name, e.g. "(GMT -11:00) Pacific/Pago Pago".
	 */
	public final String getLabel() {
		return offsetLabel + " " + name;
	}
}
