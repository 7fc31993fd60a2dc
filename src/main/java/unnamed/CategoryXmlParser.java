/*
 * Turns a category sync XML payload into an ItemList. parse wraps the bytes in a kXML pull parser,
 * and parseCategories scans the whole document for new, modified and deleted category elements and
 * for an error element. Each entry is read as a fixed sequence of child tags checked with require,
 * which throws on any mismatch. New categories carry a children element that parseChildCategories
 * reads recursively into a tree of TaskData. An entry that fails to parse has its stack trace
 * printed and is left out, while the scan goes on.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class CategoryXmlParser extends TransferConstants {
	
	private static String TAG_CATEGORY = "category";
	
	private static String TAG_NEW_CATEGORY = "new_category";
	private static String TAG_MODIFIED_CATEGORY = "modified_category";
	private static String TAG_DELETED_CATEGORY = "deleted_category";
	
	private static String TAG_DETAILS = "details";
	private static String TAG_ID = "id";
	private static String TAG_TITLE = "title";
	private static String TAG_DESCRIPTION = "description";
	
	private static String TAG_CHILDREN = "children";
	
	/**
	 * Only modified entries carry this tag, and its text may be empty.
	 */
	private static String TAG_PARENT_DESCRIPTOR_ID = "parent_descriptor_id";
	
	public CategoryXmlParser() {
	}
	
	public ItemList parse(byte[] xmlData) throws IOException, XmlPullParserException {
		
		KXmlParser reader = new KXmlParser();
		// InputStreamReader without a charset decodes with the platform default encoding.
		ByteArrayInputStream dataStream = new ByteArrayInputStream(xmlData);	
		InputStreamReader streamReader = new InputStreamReader(dataStream);
		
		reader.setInput(streamReader);
		
		return parseCategories(reader);
	}

	/**
	 * Collects each kind of entry into its own Vector while reading, so the final list is grouped
	 * by kind whatever order the entries had in the document.
	 */
	private ItemList parseCategories(KXmlParser reader) throws IOException, XmlPullParserException {
		
		ItemList categories = new ItemList("Category");
		Vector newCategories = new Vector();
		Vector modifiedCategories = new Vector();
		Vector deletedIds = new Vector();
		
		// Child parsing advances this same reader, so after a new category the loop resumes just
		// past its closing children tag.
		while (reader.next() != XmlPullParser.END_DOCUMENT) {
				
			if (reader.getEventType() == XmlPullParser.START_TAG) {
				String tagName = reader.getName();
			
				if (tagName.equals(TAG_NEW_CATEGORY)) {
					try {
						reader.next();
						// next() reports whitespace between tags as a TEXT event, so the payload
						// must have no whitespace between these tags or require throws and the
						// entry is skipped.
						reader.require(XmlPullParser.START_TAG, "", TAG_DETAILS);
				
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", TAG_ID);
						// nextText leaves the parser on the id end tag, so the following next()
						// lands on the title start tag. A non-numeric id throws
						// NumberFormatException, which the catch below handles.
						int id = Integer.parseInt(reader.nextText());
						
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", TAG_TITLE);
						String title = reader.nextText();
				
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", TAG_DESCRIPTION);
						String description = reader.nextText();
						
						reader.next();
						reader.require(XmlPullParser.END_TAG, "", TAG_DETAILS);
						
						reader.next();
						reader.require(XmlPullParser.START_TAG, "",TAG_CHILDREN);
						
						TaskData result = new TaskData(id, title, description);
						// Consumes every event up to the matching children end tag. A new category
						// gets no parent id, because it is built with the three-argument
						// constructor.
						Vector children = parseChildCategories(reader, id);
						if (children.size() > 0) {
							result.setCategories(children);
						}
						newCategories.addElement(result);
					} 
					catch (Exception e) {
						// The parser stays wherever the failure left it, and the outer loop
						// carries on from that point.
						e.printStackTrace();
					}
				}
				else if (tagName.equals(TAG_MODIFIED_CATEGORY)) {
					try {
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", TAG_DETAILS);
				
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", TAG_ID);
						int id = Integer.parseInt(reader.nextText());
						
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", TAG_TITLE);
						String title = reader.nextText();
				
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", TAG_DESCRIPTION);
						String description = reader.nextText();
						
						reader.next();
						// Modified entries carry a parent id instead of children. Empty text maps
						// to TaskData.NONE and "7" maps to 7.
						reader.require(XmlPullParser.START_TAG, "", TAG_PARENT_DESCRIPTOR_ID);
						String parentDescriptorId = reader.nextText();

						int parentId;
						if (!parentDescriptorId.equals("")) {
							parentId = Integer.parseInt(parentDescriptorId);
						}
						else {
							parentId = TaskData.NONE;
						}
						
						reader.next();
						reader.require(XmlPullParser.END_TAG, "", TAG_DETAILS);
						
						TaskData modifiedCategory = new TaskData(id, title, description, parentId);
						modifiedCategories.addElement(modifiedCategory);
					} 
					catch (Exception e) {
						e.printStackTrace();
					}
				}
				else if (tagName.equals(TAG_DELETED_CATEGORY)) {
					try {
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", TAG_ID);
						
						int id = Integer.parseInt(reader.nextText());
						// Deleted entries carry only an id, boxed so that it can be stored in the
						// Vector.
						deletedIds.addElement(new Integer(id));
					}
					catch (Exception e) {
						e.printStackTrace();
					}
				}
				else if (tagName.equals(TransferConstants.ERROR_ITEM)) {
					// The error text marks the list as failed.
					String errorItem = reader.nextText();
					categories.setErrorItem(errorItem);
				}
			}
		}
		
		// The list ends up holding TaskData objects for new and modified entries, followed by
		// Integer ids for deleted ones.
		categories.addItems(newCategories);
		categories.addItems(modifiedCategories);
		categories.addItems(deletedIds);
		
		return categories;
	}

	/**
	 * Expects the reader to sit on a children start tag and returns the category siblings up to
	 * the matching children end tag. For example, children holding A, where A holds B, returns
	 * [A], with A.categories = [B] and B's parent set to A's id. An empty children element returns
	 * an empty Vector.
	 */
	private Vector parseChildCategories(KXmlParser reader, int parentId) throws IOException, XmlPullParserException {

		// Loop over category elements
		Vector result = new Vector();
		while (reader.next() != XmlPullParser.END_DOCUMENT) {
				
			if (reader.getEventType() == XmlPullParser.START_TAG) {
				String tagName = reader.getName();
			
				if (tagName.equals(TAG_CATEGORY)) {
					try {
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", TAG_DETAILS);
				
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", TAG_ID);
						int id = Integer.parseInt(reader.nextText());

						reader.next();
						reader.require(XmlPullParser.START_TAG, "", TAG_TITLE);
						String title = reader.nextText();
						
						reader.next();
						reader.require(XmlPullParser.START_TAG, "", TAG_DESCRIPTION);
						String description = reader.nextText();
						
						
						reader.next();
						reader.require(XmlPullParser.END_TAG, "", TAG_DETAILS);

						reader.next();
						reader.require(XmlPullParser.START_TAG, "", TAG_CHILDREN);
						
						// Added before its own children are read, so the category is kept even if
						// reading them fails.
						TaskData category = new TaskData(id, title, description, parentId);
						result.addElement(category);
					
						// Each nested call consumes its own closing children tag, so this loop
						// only breaks on the closing tag at its own level.
						Vector children = parseChildCategories(reader, id);
						if (children.size() > 0) {
							category.setCategories(children);
						}
						
					} 
					catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			else if (reader.getEventType() == XmlPullParser.END_TAG) {
				String tagName = reader.getName();
				// Only a children end tag stops the loop. The end tags of category and its details
				// are passed over.
				if (tagName.equals(TAG_CHILDREN)) {
					break;
				}
			}
		}
		
		return result;
	}
	
}
