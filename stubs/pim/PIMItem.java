/*
 * Stand-in for javax.microedition.pim.PIMItem of the JSR-75 PIM API (see PIM.java). Only the
 * members the project calls.
 */
package javax.microedition.pim;

public interface PIMItem {

	int countValues(int field);

	String getString(int field, int index);

	String[] getStringArray(int field, int index);
}
