package unnamed;

import javax.microedition.rms.RecordFilter;

/**
*		@description	Used in search for comparing records on a device's record store.
*/

public abstract class RecordMatcher implements RecordFilter
{
	/**
	 * EXACT needs equal strings and LIKE needs value inside textItem; any other operator never
	 * matches.
	 */
	protected static boolean matchesRecord(String value, String textItem, String operator)
	{
		if(operator.equals(SearchOperators.EXACT))
		{
			return value.equals(textItem);
		}
		else if (operator.equals(SearchOperators.LIKE)) {
			return textItem.indexOf(value) != -1;
		}
	
		return false;
	}
}
