package unnamed;

public final class UrlBuilder extends TextBuilder{

	/**
	 * Wraps the friend id and message in a data tag, then passes the result to withKey with
	 * SFM_KEY.
	 */
	public final String buildUrl(int friendId, String message)
	{
		String result = "";
		
		result = result + openTag(TransferKeys.dataKey);
		result = result + param(MessageKeys.friendIdKey, friendId);
		result = result + param(MessageKeys.messageKey, message);
		result = result + closeTag(TransferKeys.dataKey);
		
		return withKey(ServerConstants.SFM_KEY, result);
	}
}
