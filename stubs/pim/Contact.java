/*
 * Stand-in for javax.microedition.pim.Contact of the JSR-75 PIM API (see PIM.java). Only the
 * constants the project uses, with the values of the JSR-75 specification.
 */
package javax.microedition.pim;

public interface Contact extends PIMItem {

	int EMAIL = 103;

	int FORMATTED_NAME = 105;

	int NAME = 106;

	int TEL = 115;

	int NAME_FAMILY = 0;

	int NAME_GIVEN = 1;
}
