package unnamed;

/**
 *		@description	Used as a custom callback after a certain action is done and returns a result.
 */

public interface ResultListener2 extends Lifecycle
{
	//Methods
	void onResult(TextBoxScreen result);
	/**
	 * Like onResult, but with a tag passed along with the result.
	 */
	void onNamedResult(String tag, TextBoxScreen result);
}
