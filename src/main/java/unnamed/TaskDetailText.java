package unnamed;

/**
 * Builds the news part of a full sync: the news sync header.
 */
public final class TaskDetailText extends TextBuilder {

	public final String buildNewsPart() {
		try {
			return syncHeader(new SyncHistoryStore(this).loadNewsSync());
		} catch (Exception e) {
			throw rethrow(e);
		}
	}
}
