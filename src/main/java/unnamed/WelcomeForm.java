/*
 * Builds the first form a user sees, with a logo scaled to the canvas width, a welcome text, and
 * Ok and Exit commands. A ButtonCommandListener is given the form, and it can test commands with
 * isOkCommand and isExitCommand. onOk hands control to the welcome menu on the shared canvas, and
 * onExit asks the controller to exit the application.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;

/**
 *		@description	Welcome form.
 */

public final class WelcomeForm extends Form
{
	//Class variables
	private ScreenNavigator3		mainController;
	private StringItem		welcomeText;
	private ImageItem		logoItem;

	//Commands
	private Command			okCommand;
	private Command 		exitCommand;

	//Class constructor
	public WelcomeForm(ScreenNavigator3 mainController)
	{
		super("Welcome Form");

		//Define the data storage
		this.mainController = mainController;
		this.welcomeText = new StringItem("", "Welcome to planbook. \n\nPlease visit the www.planbook.example website to get all the features available on the online version and also to post your problems you might encounter and suggest improvements in this software in the forum. " +
											 "If you want to contact us directly, mail us on mobile-support@planbook.example");

		//Define the logo
		try
		{		
			// The width is read once, when the form is built, so the logo fits the canvas size at
			// that moment.
			int contentWidth = this.mainController.getCanvas().getWidth();
			
			Image logoImage = Theme.getLogoImage();
			int fixedWidth = contentWidth;
			// The height is derived from the width by a fixed factor and truncated by the int
			// cast. For example, a width of 200 gives 101.07, which becomes 101.
			int fixedHeight = (int) (contentWidth * 0.5053763440860215);
			logoImage = Size.scaleImage(logoImage, fixedWidth, fixedHeight);
			
			this.logoItem = new ImageItem("", logoImage, ImageItem.LAYOUT_CENTER | ImageItem.LAYOUT_TOP, "Planbook Logo");
		}
		catch (Exception e)
		{
			// If loading or scaling fails, logoItem stays null, and the form is shown with the
			// text only.
			e.printStackTrace();
		}

		//Create the form buttons
		this.okCommand = new Command("Ok", Command.OK, 1);
		this.exitCommand = new Command("Exit", Command.EXIT, 2);

		//Add the form buttons
		this.addCommand(okCommand);
		this.addCommand(exitCommand);

		//Add the action listener
		this.setCommandListener(new ButtonCommandListener(this));

		//Add the other forms
		if (this.logoItem != null) this.append(logoItem);
		this.append(welcomeText);
	}

	//Basic methods
	public final boolean isOkCommand(Command command)
	{
		return okCommand.equals(command);
	}
	
	public final boolean isExitCommand(Command command)
	{
		return exitCommand.equals(command);
	}
	
	public final void onOk()
	{
		// The welcome menu scene has to be set before the canvas is made current, so the first
		// canvas paint already shows the menu. Passing null means there is no previous screen to
		// hand over from.
		this.mainController.setScene(null, this.mainController.getWelcomeMenu());
		this.mainController.getDisplay().setCurrent(this.mainController.getCanvas());
	}
	
	public final void onExit()
	{ 
		// All shutdown is left to the controller.
		this.mainController.exitApplication();
	}
}
