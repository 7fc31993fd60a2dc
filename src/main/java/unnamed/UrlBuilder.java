package unnamed;

public final class UrlBuilder extends TextBuilder{

	/**
	 * Wraps the friend id and message in a data tag, then passes the result to wrap with
	 * SFM_KEY.
	 */
	public final String buildUrl(int friendId, String message)
	{
		String result = "";
		
		result = result + openTag(TransferKeys.dataKey);
		result = result + field(MessageKeys.friendIdKey, friendId);
		result = result + field(MessageKeys.messageKey, message);
		result = result + closeTag(TransferKeys.dataKey);
		
		return wrap(ServerConstants.SFM_KEY, result);
	}
}
