package unnamed;

import javax.microedition.lcdui.Display;

/**
 * Given the id of the chosen country, -1 for none, and exposes the shared Display.
 */
public interface DisplayProvider {

	public void onCountryChosen(int countryId);
	
	public Display getDisplay();
	
}
