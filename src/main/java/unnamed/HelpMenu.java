/*
 * Shows a help canvas with five links and opens a separate help screen for the selected link. The
 * links are registered on the first paint. Each linked screen is created on its first open, kept
 * in a field and reused after that. goBack hands the canvas back to the screen that opened this
 * menu and restores that screen's title. getDisplay and getDisplayable2 expose the shared display
 * and canvas through DisplayProvider2.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 *		@description	This is the "Help Menu" of the application.
 */

public final class HelpMenu extends ItemListCanvas implements DisplayProvider2
{
	// CLASS VARIABLES
	private ItemListCanvas		previousScreen;

	//Data storage
	private String				aboutUsLabel 		= "About Us";
	private String				navigationLabel 	= "Navigation";
	private String				registrationLabel 	= "Registration";
	private String				internetLabel 		= "Internet";
	private String				websiteLabel 		= "Website";
	private boolean 			itemsLoaded 		= false;
	private AboutUsForm			aboutUsForm 		= null;
	private NavigationHelpScreen			navigationHelpScreen 	= null;
	private NavigationHelpForm			navigationHelpForm 	= null;
	private InternetHelpForm			internetHelpForm 	= null;
	private FeaturesHelpScreen			featuresHelpScreen 	= null;

	// CLASS CONSTRUCTOR
	public HelpMenu(Display display, GameCanvasView canvas, NavigationListener listener, ItemListCanvas previousScreen)
	{
		super(listener);
		this.display = display;
		this.canvas = canvas;
		this.previousScreen = previousScreen;
		// The canvas is shared with other screens, so this title replaces the previous screen's
		// title until goBack puts it back.
		this.canvas.setTitle("Help Menu");
        	backgroundColor = Theme.SCENE_BACKGROUND_COLORS;
	}

	//Extended methods
	public final void paint(Graphics g)
	{
		// Links are added only once; the flag stops each repaint from appending duplicates. The
		// order they are added sets the index that openSelected reads.
		if (!itemsLoaded)
		{
			addScreenLink(aboutUsLabel, this);
			addScreenLink(navigationLabel, this);
			addScreenLink(registrationLabel, this);
			addScreenLink(internetLabel, previousScreen);
			addScreenLink(websiteLabel, this);
			selectFirst();
			itemsLoaded = true;
		}
		super.paint(g);
	}

	public final void openSelected()
	{
		// Each index matches the position of a link added in paint. For example, index 2 opens
		// navigationHelpForm. An index outside 0 to 4 does nothing.
		if (selectedIndex == 0)
		{
			if (aboutUsForm == null)
			{
				// Created once and then reused, so a second open shows the same form object along
				// with any state it holds.
				aboutUsForm = new AboutUsForm(this);
			}

                	display.setCurrent(aboutUsForm);
		}
		else if (selectedIndex == 1)
		{
			if (navigationHelpScreen == null)
			{
				navigationHelpScreen = new NavigationHelpScreen(this);
			}

                	display.setCurrent(navigationHelpScreen);
		}
		else if (selectedIndex == 2)
		{
			if (navigationHelpForm == null)
			{
				navigationHelpForm = new NavigationHelpForm(this);
			}

			display.setCurrent(navigationHelpForm);
		}
		else if (selectedIndex == 3)
		{
			if (internetHelpForm == null)
			{
				internetHelpForm = new InternetHelpForm(this);
			}

			display.setCurrent(internetHelpForm);
		}
		else if (selectedIndex == 4)
		{
			if (featuresHelpScreen == null)
			{
				featuresHelpScreen = new FeaturesHelpScreen(this);
			}

			display.setCurrent(featuresHelpScreen);
		}
	}

	public final void goBack()
	{
		// The title has to be restored before control changes scene, because the constructor
		// overwrote the shared canvas title.
		canvas.setTitle(previousScreen.getTitle());
		app.setScene(this, previousScreen);
	}

	//Interface methods
	public final Display getDisplay()
	{
		return display;
	}

	public final Displayable getDisplayable2()
	{
		return canvas;
	}

	public final String getTitle()
	{
		return "Help Menu";
	}
}
