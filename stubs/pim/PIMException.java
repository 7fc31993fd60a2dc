/*
 * Stand-in for javax.microedition.pim.PIMException of the JSR-75 PIM API (see PIM.java).
 */
package javax.microedition.pim;

public class PIMException extends Exception {

	public PIMException(String message) {
		super(message);
	}
}
