/*
 * Stand-in for javax.microedition.pim.PIM of the JSR-75 PIM API that a MIDP phone offers;
 * MicroEmulator 2.0.4 has no PIM classes. Only the members the project calls (ContactPicker).
 * The phone book is a small text file named by the system property contacts.file (default
 * stubs/contacts.txt, relative to the working directory); FileContactList describes its format.
 */
package javax.microedition.pim;

public abstract class PIM {

	public static final int CONTACT_LIST = 1;

	public static final int READ_ONLY = 1;

	/** Names the phone book file. */
	public static final String FILE_PROPERTY = "contacts.file";

	/** The phone book file used when the property is not set. */
	public static final String DEFAULT_FILE = "stubs/contacts.txt";

	protected PIM() {
	}

	public static PIM getInstance() {
		return new PIM() {
			public PIMList openPIMList(int pimListType, int mode) throws PIMException {
				return FileContactList.read(System.getProperty(FILE_PROPERTY, DEFAULT_FILE));
			}
		};
	}

	public abstract PIMList openPIMList(int pimListType, int mode) throws PIMException;
}
