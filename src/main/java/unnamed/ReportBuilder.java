package unnamed;

import java.util.Vector;

/**
*		@description	Used to build report from the "search" result.
*/

public final class ReportBuilder
{
	//Data storage
	private Vector entries = new Vector();

	//Basic methods
	public final void addEntry(ItemList record)
	{
		entries.addElement(record);
	}

	/**
	 * Each summary is preceded by a newline, so a non-empty report starts with one; with no
	 * entries the report is empty.
	 */
	public final String buildReport()
	{
		String reportResult = "";
		ItemList entry = null;
		for(int i = 0; i < entries.size(); i++)
		{
			entry = (ItemList)entries.elementAt(i);
			reportResult = reportResult + "\n" + entry.getSummary();
		}

		return reportResult;
	}
}
