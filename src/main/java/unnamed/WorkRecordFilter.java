package unnamed;

/**
 * Decodes each candidate into a Friend and checks only the criteria that were set. A work id of -1
 * or an empty string skips that check, so an unset filter accepts every record that decodes.
 */
public final class WorkRecordFilter extends RecordMatcher {

	// Filter Criteria
	private int workId = -1;
	private String title = "";
	private String description = "";
	private String startDate = "";
	private String endDate = "";

	private String comparison;

	public final void setWorkId(int workId) {
		this.workId = workId;
	}

	public final void setCriteria(String title, String comparison) {
		this.title = title;
		this.comparison = comparison;
	}

	public final boolean matches(byte[] candidate) {

		Friend work = new Friend();
		try {
			work.fromBytes(candidate);

			// boolean values for each filter condition
			boolean workIdCheck = true;
			boolean titleCheck = true;
			boolean descriptionCheck = true;
			boolean startDateCheck = true;
			boolean endDateCheck = true;

			// check each criteria of the filter that has been set
			if (workId != -1) {
				workIdCheck = (workId == work.getId());
			}

			// all fields will have check enabled for match
			// if that field is empty there will be no check
			if (!title.equals("")) {
				// Only the title check uses the stored comparison mode; the other text checks pass
				// null.
				titleCheck = (matchesRecord(title, work.getEmail(),
						comparison));
			}

			if (!description.equals("")) {
				descriptionCheck = (matchesRecord(description, work.getName(),
						null));
			}

			if (!startDate.equals("")) {
				startDateCheck = (matchesRecord(startDate, work.getNickname(),
						null));
			}

			if (!endDate.equals("")) {
				endDateCheck = (matchesRecord(endDate, work.getPhone(), null));
			}

			// return true if all matches succeeded
			return (workIdCheck && titleCheck && descriptionCheck
					&& startDateCheck && endDateCheck);

		} catch (Exception e) {
			// capture exceptions if any
			SavedEntry entry = new SavedEntry(e.getClass().getName(), this
					.getClass().getName(), "matches(byte[] candidate)");
			ErrorLog errLog = new ErrorLog();
			errLog.logError(entry);
			e.printStackTrace();
		}
		// Reached only when decoding or a comparison throws; that record is logged and counted as
		// not matching.
		return false;
	}
}
