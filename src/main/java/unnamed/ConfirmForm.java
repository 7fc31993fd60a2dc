/*
 * Shows a yes/no confirmation on the alert inherited from AlertScreen and reports the answer to an
 * IntChoiceListener. The form is handed to an ActionFormCommandListener, and it exposes
 * isYesCommand, isNoCommand, onYes and onNo for that listener. The two action codes given to the
 * constructor are passed back unchanged: the yes code through onFirstChoice and the no code
 * through onSecondChoice.
 */
package unnamed;

import javax.microedition.lcdui.Command;

/**
 *		@description	Provides a yes/no confirmation alert.
 */

public final class ConfirmForm extends AlertScreen
{
	//Commands
	private Command 		yesCommand;
	private Command 		noCommand;
 
	//Settings
	private int 			yesAction;
	private int 			noAction;

	/**
	 * The parent must implement IntChoiceListener, because onYes and onNo cast it to that type.
	 */
	public ConfirmForm(IntChoiceListener parent, int yesAction, int noAction)
	{
		super(parent);
		
		//Store settings
		this.yesAction = yesAction;
		this.noAction = noAction; 

		//Create confirmation screen 
		this.yesCommand = new Command("Yes", Command.OK, 1);
		this.noCommand = new Command("No", Command.CANCEL, 2);
 
		//Add buttons
		this.alert.addCommand(this.yesCommand);
		this.alert.addCommand(this.noCommand);
 
		//Associate the command listener
		ActionFormCommandListener commandListener = new ActionFormCommandListener(this);
		this.alert.setCommandListener(commandListener);
	}
	
	//State methods
	public final boolean isYesCommand(Object object)
	{
		// Compares against this form's own Command objects, so a command from another screen never
		// matches.
		return yesCommand.equals(object);
	}
	
	public final boolean isNoCommand(Object object)
	{
		return noCommand.equals(object);
	}
	
	public final void onYes()
	{
		((IntChoiceListener)parent).onFirstChoice(yesAction);
	}
	
	public final void onNo()
	{
		((IntChoiceListener)parent).onSecondChoice(noAction);
	}
}
