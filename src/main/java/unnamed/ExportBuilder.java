package unnamed;

/**
 * Builds the mobile log part of a full sync: one entry per error-log record.
 */
public final class ExportBuilder extends TextBuilder {

	private static String logEntryKey = "log_entry";
	private static String exceptionKey = "exception";
	private static String classNameKey = "class_name";
	private static String methodKey = "method";
	private static String logDateKey = "log_date";

	/**
	 * The log is best-effort: if it cannot be read, nothing is sent.
	 */
	public final String exportText() {
		String text = "";
		try {
			SavedEntry[] errors = new ErrorLog().getErrors();
			for (int i = 0; i < errors.length; i++) {
				text += openTag(logEntryKey);
				text += field(exceptionKey, errors[i].getExceptionName());
				text += field(classNameKey, errors[i].getClassName());
				text += field(methodKey, errors[i].getMethodName());
				text += field(logDateKey, errors[i].getSavedDate());
				text += closeTag(logEntryKey);
			}
		} catch (Exception e) {
			return "";
		}
		return text;
	}
}
