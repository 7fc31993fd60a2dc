package unnamed;

import javax.microedition.rms.RecordFilter;

/**
 * Custom Filter for searching a particular work id
 */
public final class WorkIdFilter implements RecordFilter {

	private ByteFieldParser reader;
	private int workId = -1;
	private String title = "";

	public WorkIdFilter() {
		reader = new ByteFieldParser();
	}

	public final void setWorkId(int workId) {
		this.workId = workId;
	}

	/**
	 * A workId of -1 skips the id check. Otherwise the id parsed from the raw candidate bytes must
	 * equal it exactly.
	 */
	public final boolean matches(byte[] candidate) {

		// boolean values for each filter condition
		boolean workIdCheck = true;
		boolean titleCheck = true;

		// all fields will have check enabled for match
		// if that field is empty there will be no check
		if (workId != -1) {
			workIdCheck = (workId == reader.parseInt(candidate));
		}

		if (!title.equals("")) {
			titleCheck = ((title.equals(reader.parseString(candidate))));
		}
		// return true if all matches succeeded
		return (workIdCheck && titleCheck);

	}
}
