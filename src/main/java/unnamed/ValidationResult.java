/*
 * ErrorStatus subclass that also stores a message object through setMessage.
 */
package unnamed;

public final class ValidationResult extends ErrorStatus {
	private Object message;
	
	public ValidationResult(boolean failed) {
		super(false);
	}
	
	public final void setMessage(Object message) {
		this.message = message;
	}
}
