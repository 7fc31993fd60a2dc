/*
 * Lifecycle view that takes a date range, can reset, and exposes its Display.
 */
package unnamed;

import java.util.Date;

import javax.microedition.lcdui.Display;

public interface DateRangeView extends Lifecycle {

	public void setDateRange(Date fromDate, Date toDate);
	
	public void reset();
	
	public Display getDisplay();
}
