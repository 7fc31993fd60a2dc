/*
 * Declares the onConfirm and onDone callbacks on top of Lifecycle.
 */
package unnamed;

public interface ConfirmListener extends Lifecycle {

	void onConfirm();
	public void onDone();
	
}
