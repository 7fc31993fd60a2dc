package unnamed;

import java.util.Vector;

/**
 * ErrorCollector - used to collection errors from validation and store them
 * so errors can be shown at a single time. 
 */
public class ErrorCollector extends ErrorStatus
{
	private Vector errors;
	
	/**
	 * Constructor
	 * @param isError
	 */
	public ErrorCollector(boolean isError)
	{
		super(false);
		errors = new Vector();
	}
	
	/**
	 * Adds an error with the given description.
	 * @param desc
	 */
	public final void addError(String desc)
	{
		ErrorStatus error = new ErrorStatus(true, desc);
		errors.addElement(error);
	}
	
	public final String getDescription()
	{
		String desc = "";

		// Empty when nothing was added; otherwise a heading, with the inherited details appended
		// after "for" when non-empty, then one line per error.
		if ((desc = desc + buildErrorText()).length() > 0)
		{
			String detail = "";
			if (!details.equals(""))
				detail = " for " + details;
				
			if (errors.size() > 0)
				desc = "The following errors were found" + detail + ":" + "\n" + desc;
			else
				desc = "The following error were found" + detail + ":" + "\n" + desc;
		}

		return desc;
	}

	private String buildErrorText()
	{
		String msg = "";
		
		for (int i = 0; i < errors.size(); i++)
		{
			ErrorStatus error = (ErrorStatus)errors.elementAt(i);
			msg = msg + error.getDescription() + "\n";
		}
		
		return msg;
	}

	public final boolean isFailed()
	{
		if (errors.size() > 0)
			return true;

		return false;
	}

}
