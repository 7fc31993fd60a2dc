package unnamed;

/**
 *		@description	Used as a custom callback after a certain action is done and returns a result.
 */

public interface ResultListener2 extends Lifecycle
{
	//Methods
	void onConfirmPasswordBack(TextBoxScreen result);
	/**
	 * Like onConfirmPasswordBack, but with the entered text.
	 */
	void onConfirmPasswordEntered(String text, TextBoxScreen result);
}
