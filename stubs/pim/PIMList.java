/*
 * Stand-in for javax.microedition.pim.PIMList of the JSR-75 PIM API (see PIM.java). Only the
 * members the project calls.
 */
package javax.microedition.pim;

import java.util.Enumeration;

public interface PIMList {

	Enumeration items() throws PIMException;

	boolean isSupportedField(int field);

	void close() throws PIMException;
}
