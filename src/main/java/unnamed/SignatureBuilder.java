/*
 * Builds one string from six data sections nested inside a data element, then signs it with wrap
 * from BaseRequest and a server key. The sections come, in order, from the calendar export,
 * category, friend, info, news and mobile log builders. A fresh builder object supplies each
 * section's text.
 */
package unnamed;

/**
 *		@description	Used to sign the request when sending it.
 */

public final class SignatureBuilder extends BaseRequest
{
	//Basic methods
	public final String buildSignature()
	{
		// Starts empty, so each section is appended in turn. The result looks like openTag(data),
		// openTag(calendar), the export text, closeTag(calendar), and so on, ending with
		// closeTag(data).
		String inputContent = "";
		TaskExportText taskExportText = new TaskExportText();
		SyncRequestBuilder syncRequestBuilder = new SyncRequestBuilder();
		TaskDetailText2 taskDetailText2 = new TaskDetailText2();
		InfoSerializer infoSerializer = new InfoSerializer();
		TaskDetailText taskDetailText = new TaskDetailText();
		ExportBuilder exportBuilder = new ExportBuilder();
		
		// Changing the order, a tag key or any section's text changes the exact string passed to
		// wrap.
		inputContent = inputContent + openTag(TransferKeys.dataKey);
		inputContent = inputContent + openTag(TransferKeys.calendarDataKey);	
		inputContent = inputContent + taskExportText.buildExport();
		inputContent = inputContent + closeTag(TransferKeys.calendarDataKey);
		inputContent = inputContent + openTag(TransferKeys.categoryDataKey);
		inputContent = inputContent + syncRequestBuilder.buildCategoryPart();
		inputContent = inputContent + closeTag(TransferKeys.categoryDataKey);
		inputContent = inputContent + openTag(TransferKeys.friendDataKey);
		inputContent = inputContent + taskDetailText2.buildFriendPart();
		inputContent = inputContent + closeTag(TransferKeys.friendDataKey);
		inputContent = inputContent + openTag(TransferKeys.infoDataKey);
		inputContent = inputContent + infoSerializer.serialize();
		inputContent = inputContent + closeTag(TransferKeys.infoDataKey);
		inputContent = inputContent + openTag(TransferKeys.newsDataKey);
		inputContent = inputContent + taskDetailText.buildNewsPart();
		inputContent = inputContent + closeTag(TransferKeys.newsDataKey);
		inputContent = inputContent + openTag(TransferKeys.mobileLogDataKey);
		inputContent = inputContent + exportBuilder.exportText();
		inputContent = inputContent + closeTag(TransferKeys.mobileLogDataKey);
		inputContent = inputContent + closeTag(TransferKeys.dataKey);

		//Get the signature
		return wrap(ServerConstants.SE_KEY, inputContent);
	}
}
