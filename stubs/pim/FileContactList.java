/*
 * Part of the stand-in for the JSR-75 PIM API (see PIM.java): the phone's contact list, read from
 * a text file in UTF-8. One contact per line, five fields separated by '|':
 *   given name|family name|formatted (full) name|phone|e-mail
 * An empty field is a value the contact does not have. Blank lines and lines starting with '#' are
 * skipped. A file that cannot be read gives a PIMException, as a phone book that cannot be opened.
 */
package javax.microedition.pim;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.Vector;

final class FileContactList implements ContactList {

	private final Vector<Contact> contacts = new Vector<Contact>();

	static FileContactList read(String file) throws PIMException {
		FileContactList list = new FileContactList();
		try {
			for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
				if (line.trim().isEmpty() || line.startsWith("#")) {
					continue;
				}
				String[] fields = (line + "|||||").split("\\|", -1);
				list.contacts.add(new FileContact(fields[0].trim(), fields[1].trim(), fields[2].trim(),
						fields[3].trim(), fields[4].trim()));
			}
		} catch (IOException e) {
			throw new PIMException("phone book " + file + " could not be read: " + e);
		}
		return list;
	}

	public Enumeration items() {
		return contacts.elements();
	}

	public boolean isSupportedField(int field) {
		return field == Contact.NAME || field == Contact.FORMATTED_NAME || field == Contact.TEL
				|| field == Contact.EMAIL;
	}

	public void close() {
	}

	private static final class FileContact implements Contact {

		private final String given;
		private final String family;
		private final String formattedName;
		private final String phone;
		private final String email;

		FileContact(String given, String family, String formattedName, String phone, String email) {
			this.given = given;
			this.family = family;
			this.formattedName = formattedName;
			this.phone = phone;
			this.email = email;
		}

		public int countValues(int field) {
			if (field == NAME) {
				return given.isEmpty() && family.isEmpty() ? 0 : 1;
			}
			String value = single(field);
			return value == null || value.isEmpty() ? 0 : 1;
		}

		public String getString(int field, int index) {
			if (field == NAME || countValues(field) <= index) {
				throw new IndexOutOfBoundsException("field " + field + " has no value " + index);
			}
			return single(field);
		}

		/** The NAME array has five elements; an absent part is null, as on a phone. */
		public String[] getStringArray(int field, int index) {
			if (field != NAME || countValues(field) <= index) {
				throw new IndexOutOfBoundsException("field " + field + " has no value " + index);
			}
			String[] name = new String[5];
			name[NAME_FAMILY] = family.isEmpty() ? null : family;
			name[NAME_GIVEN] = given.isEmpty() ? null : given;
			return name;
		}

		private String single(int field) {
			if (field == FORMATTED_NAME) {
				return formattedName;
			} else if (field == TEL) {
				return phone;
			} else if (field == EMAIL) {
				return email;
			}
			return null;
		}
	}
}
