/*
 * Stand-in for javax.microedition.pim.ContactList of the JSR-75 PIM API (see PIM.java).
 */
package javax.microedition.pim;

public interface ContactList extends PIMList {
}
