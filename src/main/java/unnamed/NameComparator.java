/*
 * Orders records for an enumeration by the case-insensitive name of each decoded Task. For
 * example, "b" follows "Apple", names that are equal ignoring case are equivalent, and any decode
 * failure reports PRECEDES.
 */
package unnamed;

import javax.microedition.rms.RecordComparator;

public final class NameComparator implements RecordComparator {
	public final int compare(final byte[] rec1, final byte[] rec2) {
		final Task category1 = new Task();
		final Task category2 = new Task();
		try {
			category1.fromBytes(rec1);
			category2.fromBytes(rec2);
			final String name1 = category1.getName();
			final String name2 = category2.getName();

			if (name1.toLowerCase().compareTo(name2.toLowerCase()) > 0) {
				return RecordComparator.FOLLOWS;
			}
			if (name1.toLowerCase().compareTo(name2.toLowerCase()) < 0) {
				return RecordComparator.PRECEDES;
			}
			return RecordComparator.EQUIVALENT;
		}
		catch (final Exception ex) {
			return RecordComparator.PRECEDES;
		}
	}
}
