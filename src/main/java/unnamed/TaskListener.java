/*
 * Lifecycle callbacks for submitting entered text or cancelling the entry.
 */
package unnamed;

public interface TaskListener extends Lifecycle {

	public void onSubmit(String text);
	public void onCancel();
	
}
