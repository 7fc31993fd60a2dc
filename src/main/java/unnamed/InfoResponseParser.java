/*
 * Parses an XML info response into an ItemList of six Vectors describing info records that were
 * added, changed or deleted on the mobile and web sides. parse wraps the bytes in a kXML pull
 * parser and hands it to parseInfo. parseInfo walks every token, reacts to start tags by name, and
 * reads each record's children in a fixed order. A record whose children are missing, out of order
 * or malformed is printed and skipped while parsing goes on. The text of an error element is
 * stored on the ItemList as its error item.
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

public final class InfoResponseParser extends TransferConstants {

	/**
	 * Element names the parser expects; within each record the children must appear in the order
	 * they are read below.
	 */
	private static String infoIdKey = "info_id";
	private static String infoTitleKey = "info_title";
	private static String infoDescKey = "info_des";
	private static String infoDateKey = "info_date";
	private static String infoLastModDateKey = "info_last_mod_date";
	private static String infoModifiableKey = "info_modifiable";
	private static String infoOwnerKey = "info_owner";
	private static String descriptorListKey = "descriptor_list";
	private static String descriptorIdKey = "descriptor_id";
	private static String newMobInfoKey = "new_mob_info";
	private static String modMobInfoKey = "mod_mob_info";
	private static String modWebInfoKey = "mod_web_info";
	private static String newWebInfoKey = "new_web_info";
	private static String delWebInfoKey = "del_web_info";
	private static String delMobInfoKey = "del_mob_info";
	private static String oldInfoIdKey = "old_info_id";
	private static String newInfoIdKey = "new_info_id";
	
	public InfoResponseParser()
	{	
	}
	
	public final ItemList parse(byte[] infoResponse) 
	throws IOException, XmlPullParserException
	{
		KXmlParser reader = new KXmlParser();
		ByteArrayInputStream stream = new ByteArrayInputStream(infoResponse);
		
		// An InputStreamReader without a charset decodes the bytes with the platform's default
		// encoding.
		reader.setInput(new InputStreamReader(stream));
		
		return parseInfo(reader);
		
	}
	
	private static ItemList parseInfo(KXmlParser reader) 
	throws IOException, XmlPullParserException
	{
		ItemList result = new ItemList("Info");
		DateFormatter formatter = new DateFormatter();
		// One Vector per record kind; the order in which they are added at the end fixes each
		// kind's position in the ItemList.
		Vector newMobSizes = new Vector();
		Vector newWebTasks = new Vector();
		Vector modMobIds = new Vector();
		Vector modWebTasks = new Vector();
		Vector delMobIds = new Vector();
		Vector delWebIds = new Vector();
		// Reused as scratch space for each web record's descriptor ids.
		Vector descriptorIds = new Vector();
		
		// Tokens are read until the end of the document. Only start tags are matched by name,
		// and all others are skipped.
		while (reader.next() != XmlPullParser.END_DOCUMENT){
			if (reader.getEventType() == XmlPullParser.START_TAG){
				String name = reader.getName();
				
				// A new mobile record gives an old and a new id, stored together, e.g. old 5 and
				// new 12 become Size(5, 12).
				if (name.equals(newMobInfoKey)){
					int oldId, newId;
					
					/* Parsing is fail tolerant so failed items are skipped */
					try{
						// next moves to the first child; require throws unless it is a start tag
						// with this name, and nextText reads its text and leaves the parser on the
						// end tag.
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", oldInfoIdKey);
						// A non-numeric id throws NumberFormatException, which the catch below
						// turns into skipping this record.
						oldId = Integer.parseInt(reader.nextText());
				
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", newInfoIdKey);
						newId = Integer.parseInt(reader.nextText());
					
						newMobSizes.addElement(new Size(oldId, newId));
					}
					catch (Exception ex){
						ex.printStackTrace();
						// continue resumes the outer loop from wherever the parser stopped, so the
						// rest of a failed record is scanned as ordinary tokens that match no
						// branch.
						continue;
					}
					
				}
				else if (name.equals(modMobInfoKey)){

					// A mod_mob_info record carries only an info_id, kept as an Integer.
					int id;
					try{
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", infoIdKey);
						id = Integer.parseInt(reader.nextText());
						modMobIds.addElement(new Integer(id));
					}
					catch (Exception ex){
						ex.printStackTrace();
						continue;
					}
				}
				else if (reader.getName().equals(newWebInfoKey)){
					
					// A new web record's children are read in this order: id, title, description,
					// date, last modified date, modifiable flag, an optional owner, then the
					// descriptor list.
					try{
						int id;
						String title;
						String description;
						Date dateFrom;
						Date dateTo;
						int modifiable;
						
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", infoIdKey);
						id = Integer.parseInt(reader.nextText());
				
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", infoTitleKey);
						title = reader.nextText();
				
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", infoDescKey);
						description = reader.nextText();
				
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", infoDateKey);
						// Dates go through DateFormatter.parseDateTime; if it throws, the whole
						// record is dropped.
						dateFrom = formatter.parseDateTime(reader.nextText());
				
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", infoLastModDateKey);
						dateTo = formatter.parseDateTime(reader.nextText());
				
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", infoModifiableKey);
						modifiable = Integer.parseInt(reader.nextText());
				
						// The owner element is expected only when modifiable is 0; with any other
						// value the parser goes straight on to descriptor_list.
						if (modifiable == 0){
							/* Owner id is read but not kept */
							reader.next();
							reader.require(XmlPullParser.START_TAG, "", infoOwnerKey);
							Integer.parseInt(reader.nextText());
						}
				
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", descriptorListKey);
				
						// next steps into the list; each descriptor_id is read, and the loop stops
						// at the first token with a different name, such as the list's end tag.
						reader.next();
						// Clearing here keeps ids from an earlier record out of this one.
						descriptorIds.removeAllElements();
						while (reader.getName().equals(descriptorIdKey)){
							int descriptorId;
					
							descriptorId = Integer.parseInt(reader.nextText());
							descriptorIds.addElement(new Integer(descriptorId));
							reader.next();
						}
						/* Convert descriptor collection to array */
						int[] convertedDescriptors = new int[descriptorIds.size()];
						// e.g. descriptor ids 3 and 7 become the array {3, 7}, in document order.
						for (int counter = 0; counter < descriptorIds.size(); counter++){
							convertedDescriptors[counter] = ((Integer)descriptorIds.elementAt(counter)).intValue();
						}
					
						// The record joins newWebTasks only after every child has parsed, so no
						// partial record is stored.
						newWebTasks.addElement(new TaskData2(id,
											   title,
											   description,
											   dateFrom,
											   dateTo,
											   convertedDescriptors));
					}
					catch (Exception ex){
						/* Dont include failed item */
						ex.printStackTrace();
						continue;
					}
				}
				else if (reader.getName().equals(modWebInfoKey)){
					try{
						int id;
						String title;
						String description;
						Date dateFrom;
						Date dateTo;
						
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", infoIdKey);
						id = Integer.parseInt(reader.nextText());
				
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", infoTitleKey);
						title = reader.nextText();
				
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", infoDescKey);
						description = reader.nextText();
				
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", infoDateKey);
						dateFrom = formatter.parseDateTime(reader.nextText());
				
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", infoLastModDateKey);
						dateTo = formatter.parseDateTime(reader.nextText());
				
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", descriptorListKey);
				
						reader.next();
						descriptorIds.removeAllElements();
						while (reader.getName().equals(descriptorIdKey)){
						int descriptorId;
				
						descriptorId = Integer.parseInt(reader.nextText());
						descriptorIds.addElement(new Integer(descriptorId));
						reader.next();
						}
						/* Convert descriptor collection to array */
						int[] convertedDescriptors = new int[descriptorIds.size()];
						for (int counter = 0; counter < descriptorIds.size(); counter++){
							convertedDescriptors[counter] = ((Integer)descriptorIds.elementAt(counter)).intValue();
						}
					
						modWebTasks.addElement(new TaskData2(id,
											   title,
											   description,
											   dateFrom,
											   dateTo,
											   convertedDescriptors));
					}
					catch (Exception ex){
						ex.printStackTrace();
						continue;
					}
				}
				else if (reader.getName().equals(delMobInfoKey)){
					try{
						int id;
						
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", infoIdKey);
						id = Integer.parseInt(reader.nextText());
					
						delMobIds.addElement(new Integer(id));
					}
					catch (Exception ex){
						ex.printStackTrace();
						continue;
					}
				}
				else if (reader.getName().equals(delWebInfoKey)){
					try{
						int id;
					
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", infoIdKey);
						id = Integer.parseInt(reader.nextText());
					
						delWebIds.addElement(new Integer(id));
					}
					catch (Exception ex){
						ex.printStackTrace();
						continue;
					}
				}
				else if (name.equals(ERROR_ITEM)){
					result.setErrorItem(reader.nextText());
				}
			}
		}
		// All six lists are added even when empty, in the order new mobile, new web, modified web,
		// deleted mobile, deleted web, modified mobile.
		result.addItem(newMobSizes);
		result.addItem(newWebTasks);
		result.addItem(modWebTasks);
		result.addItem(delMobIds);
		result.addItem(delWebIds);
		result.addItem(modMobIds);
		return result;
	}
}
