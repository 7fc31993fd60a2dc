package unnamed;

/**
 * Builds the category part of a full sync, and the category download request.
 */
public final class SyncRequestBuilder extends TextBuilder {

	public final String buildCategoryPart() {
		try {
			return syncHeader(new SyncHistoryStore(this).loadCategorySync());
		} catch (Exception e) {
			throw rethrow(e);
		}
	}

	public final String buildRequest() {
		return wrap(ServerConstants.FCL_KEY, openTag(TransferKeys.dataKey) + closeTag(TransferKeys.dataKey));
	}
}
