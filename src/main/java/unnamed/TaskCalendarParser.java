/*
 * Reads a calendar sync response with a kXML pull parser and sorts its entries into six vectors by
 * start tag. parse wraps the bytes in a reader for parseCalendar, which walks every event to the
 * end of the document. parseWork and parseId read the fixed child sequence of one entry, each
 * child reached by next and checked with require. All six vectors are added to the result in a
 * fixed order, even when empty, and an error tag only marks the result as failed.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.Vector;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Turns a calendar sync response into an ItemList made of six vectors.
 */
public final class TaskCalendarParser extends TransferConstants {

	private static String workIdKey = "work_id";
	private static String workTitleKey = "work_title";
	private static String workDesKey = "work_des";
	private static String workStartDateKey = "work_start_date";
	private static String workEndDateKey = "work_end_date";
	private static String workLastModDateKey = "work_last_mod_date";
	private static String workModifiableKey = "work_modifiable";
	private static String workOwnerKey = "work_owner";
	private static String descriptorListKey = "descriptor_list";
	private static String descriptorIdKey = "descriptor_id";
	private static String newMobWorkKey = "new_mob_work";
	private static String newWebWorkKey = "new_web_work";
	private static String modWebWorkKey = "mod_web_work";
	private static String delMobWorkKey = "del_mob_work";
	private static String delWebWorkKey = "del_web_work";
	private static String modMobWorkKey = "mod_mob_work";
	private static String oldWorkIdKey = "old_work_id";
	private static String newWorkIdKey = "new_work_id";

	/**
	 * The bytes are decoded with the platform default encoding.
	 */
	public ItemList parse(byte[] data) throws IOException, XmlPullParserException {
		KXmlParser reader = new KXmlParser();
		reader.setInput(new InputStreamReader(new ByteArrayInputStream(data)));
		return parseCalendar(reader);
	}

	private static ItemList parseCalendar(KXmlParser reader) throws IOException, XmlPullParserException {
		ItemList result = new ItemList("Calendar");
		Vector newMobRanges = new Vector();
		Vector newWebWorks = new Vector();
		Vector modWebWorks = new Vector();
		Vector delMobIds = new Vector();
		Vector delWebIds = new Vector();
		Vector modMobIds = new Vector();

		// Any start tag without a branch here is passed over.
		while (reader.next() != XmlPullParser.END_DOCUMENT) {
			if (reader.getEventType() == XmlPullParser.START_TAG) {
				String name = reader.getName();

				// A malformed entry is printed and dropped; parsing goes on with the next tag.
				try {
					if (name.equals(newMobWorkKey)) {
						reader.next();
						// next must land directly on old_work_id with no text between the tags,
						// otherwise require throws and the catch drops the entry.
						reader.require(XmlPullParser.START_TAG, "", oldWorkIdKey);
						int oldId = Integer.parseInt(reader.nextText());
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", newWorkIdKey);
						int newId = Integer.parseInt(reader.nextText());
						// The Range is built only after both ids parse, so an entry with a bad new
						// id adds nothing.
						newMobRanges.addElement(new Range(oldId, newId));
					}
					else if (name.equals(newWebWorkKey)) {
						newWebWorks.addElement(parseWork(reader));
					}
					else if (name.equals(modWebWorkKey)) {
						modWebWorks.addElement(parseWork(reader));
					}
					else if (name.equals(delMobWorkKey)) {
						// Delete and modify entries carry only a work_id child, and the id is
						// boxed because a Vector holds objects.
						delMobIds.addElement(new Integer(parseId(reader)));
					}
					else if (name.equals(delWebWorkKey)) {
						delWebIds.addElement(new Integer(parseId(reader)));
					}
					else if (name.equals(modMobWorkKey)) {
						modMobIds.addElement(new Integer(parseId(reader)));
					}
					else if (name.equals(ERROR_ITEM)) {
						// Sets both the error flag and its message, so isEmpty reports the result
						// as empty even though six vectors are added below.
						result.setErrorItem(reader.nextText());
					}
				}
				catch (Exception ex) {
					// Entries parsed before the failure are kept. A partly read entry leaves the
					// parser inside it, so the loop sees the rest of its children and skips them.
					ex.printStackTrace();
				}
			}
		}
		// Consumers read the slots by position, in this order.
		result.addItem(newMobRanges);
		// Slot 0 holds Ranges, slots 1 and 2 hold Task3 works, and slots 3 to 5 hold Integer ids.
		result.addItem(newWebWorks);
		result.addItem(modWebWorks);
		result.addItem(delMobIds);
		result.addItem(delWebIds);
		result.addItem(modMobIds);
		return result;
	}

	private static int parseId(KXmlParser reader) throws IOException, XmlPullParserException {
		reader.next();
		// The first child of a work and of each id-only entry.
		reader.require(XmlPullParser.START_TAG, "", workIdKey);
		return Integer.parseInt(reader.nextText());
	}

	// The owner field is present only when modifiable is 0.
	private static Task3 parseWork(KXmlParser reader) throws IOException, XmlPullParserException {
		DateFormatter formatter = new DateFormatter();
		int id = parseId(reader);
		reader.next();
		reader.require(XmlPullParser.START_TAG, "", workTitleKey);
		String title = reader.nextText();
		reader.next();
		reader.require(XmlPullParser.START_TAG, "", workDesKey);
		String description = reader.nextText();
		reader.next();
		reader.require(XmlPullParser.START_TAG, "", workStartDateKey);
		Date start = formatter.parseDateTime(reader.nextText());
		reader.next();
		reader.require(XmlPullParser.START_TAG, "", workEndDateKey);
		Date end = formatter.parseDateTime(reader.nextText());
		reader.next();
		reader.require(XmlPullParser.START_TAG, "", workLastModDateKey);
		Date lastModified = formatter.parseDateTime(reader.nextText());
		reader.next();
		reader.require(XmlPullParser.START_TAG, "", workModifiableKey);
		int modifiable = Integer.parseInt(reader.nextText());
		// The -1 is never passed on: setShared runs only when modifiable is 0.
		int owner = -1;
		if (modifiable == 0) {
			reader.next();
			reader.require(XmlPullParser.START_TAG, "", workOwnerKey);
			owner = Integer.parseInt(reader.nextText());
		}
		reader.next();
		reader.require(XmlPullParser.START_TAG, "", descriptorListKey);

		reader.next();
		Vector descriptorIds = new Vector();
		// With an empty list, next reaches the descriptor_list end tag, whose name fails this
		// test, so the array stays empty.
		while (reader.getName().equals(descriptorIdKey)) {
			descriptorIds.addElement(new Integer(Integer.parseInt(reader.nextText())));
			// nextText leaves the parser on the descriptor_id end tag, and next moves to the
			// following sibling or to the list's end tag.
			reader.next();
		}
		int[] descriptors = new int[descriptorIds.size()];
		for (int i = 0; i < descriptors.length; i++) {
			descriptors[i] = ((Integer) descriptorIds.elementAt(i)).intValue();
		}

		Task3 work = new Task3(id, title, description, start, end, descriptors, false, lastModified);
		if (modifiable == 0) {
			work.setShared(false, owner);
		}
		return work;
	}
}
