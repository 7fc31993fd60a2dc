package unnamed;

/**
 *		@description	Used as a custom callback when item selections are made.
 */

public interface IntChoiceListener extends Lifecycle
{
	//Methods
	void onFirstChoice(int action);
	/**
	 * Receives the action code tied to the second choice, such as No.
	 */
	void onSecondChoice(int action);
}
