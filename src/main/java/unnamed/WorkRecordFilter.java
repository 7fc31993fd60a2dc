package unnamed;

/**
 * Decodes each candidate into a Friend and checks only the criteria that were set. A friend id of -1
 * or an empty string skips that check, so an unset filter accepts every record that decodes.
 */
public final class WorkRecordFilter extends RecordMatcher {

	// Filter Criteria
	private int friendId = -1;
	private String email = "";
	private String name = "";
	private String nickname = "";
	private String phone = "";

	private String comparison;

	public final void setFriendId(int friendId) {
		this.friendId = friendId;
	}

	public final void setCriteria(String email, String comparison) {
		this.email = email;
		this.comparison = comparison;
	}

	public final boolean matches(byte[] candidate) {

		Friend friend = new Friend();
		try {
			friend.fromBytes(candidate);

			// boolean values for each filter condition
			boolean idCheck = true;
			boolean emailCheck = true;
			boolean nameCheck = true;
			boolean nicknameCheck = true;
			boolean phoneCheck = true;

			// check each criteria of the filter that has been set
			if (friendId != -1) {
				idCheck = (friendId == friend.getId());
			}

			// all fields will have check enabled for match
			// if that field is empty there will be no check
			if (!email.equals("")) {
				// Only the email check uses the stored comparison mode; the other text checks pass
				// null.
				emailCheck = (matchesRecord(email, friend.getEmail(),
						comparison));
			}

			if (!name.equals("")) {
				nameCheck = (matchesRecord(name, friend.getName(),
						null));
			}

			if (!nickname.equals("")) {
				nicknameCheck = (matchesRecord(nickname, friend.getNickname(),
						null));
			}

			if (!phone.equals("")) {
				phoneCheck = (matchesRecord(phone, friend.getPhone(), null));
			}

			// return true if all matches succeeded
			return (idCheck && emailCheck && nameCheck
					&& nicknameCheck && phoneCheck);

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
