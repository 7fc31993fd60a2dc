/*
 * Fills an implicit List from the PIM contact list and lets the user pick someone to invite. load
 * must run before the list is useful: it opens the list read-only and builds one ContactRecord per
 * contact from the given name, family name, formatted name, first phone number and first e-mail.
 * It then appends the record's display name as a row in the same order, so a row index picks the
 * matching record. Fields the list doesn't support or the contact lacks come through as empty
 * strings.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.pim.Contact;
import javax.microedition.pim.ContactList;
import javax.microedition.pim.PIM;
import javax.microedition.pim.PIMException;

/**
 * List of the phone book's contacts, read through the PIM API. The contacts vector and the list
 * rows share indexes. Picking a row hands that contact to the invitation form and shows it; Back
 * returns to the host's screen.
 */
public final class ContactPicker extends List implements CommandListener
{
    private DisplaySource host;

    private FriendInvitationForm form;

    private Vector contacts = new Vector();

    private Command backCommand;

    public ContactPicker(DisplaySource host, FriendInvitationForm form)
    {
        super("Contacts", List.IMPLICIT);

        this.host = host;
        this.form = form;

        this.backCommand = new Command("Back", Command.BACK, 1);
        this.addCommand(this.backCommand);

        this.setCommandListener(this);
    }

    /**
     * Rereads the phone book, so rows and contacts are cleared together first.
     */
    public final void load() throws PIMException
    {
        this.deleteAll();
        this.contacts.removeAllElements();

        ContactList list = (ContactList)PIM.getInstance().openPIMList(PIM.CONTACT_LIST, PIM.READ_ONLY);
        Enumeration items = list.items();

        while(items.hasMoreElements())
        {
            Contact contact = (Contact)items.nextElement();

            String[] name = null;
            // NAME is a string array indexed by NAME_GIVEN, NAME_FAMILY and so on; it stays null
            // when absent, and getNamePart then gives empty strings.
            if(this.hasValue(list, contact, Contact.NAME))
            {
                name = contact.getStringArray(Contact.NAME, 0);
            }

            ContactRecord record = new ContactRecord(this.getNamePart(name, Contact.NAME_GIVEN),
                this.getNamePart(name, Contact.NAME_FAMILY),
                this.getValue(list, contact, Contact.FORMATTED_NAME),
                this.toSmsNumber(this.getValue(list, contact, Contact.TEL)),
                this.getValue(list, contact, Contact.EMAIL));

            this.contacts.addElement(record);
            this.append(record.getDisplayName(), null);
        }

        list.close();
    }

    private boolean hasValue(ContactList list, Contact contact, int field)
    {
        return list.isSupportedField(field) && contact.countValues(field) > 0;
    }

    private String getValue(ContactList list, Contact contact, int field)
    {
        if(this.hasValue(list, contact, field))
        {
            // Only value index 0 is read, so a contact with several numbers or addresses
            // contributes just its first.
            return contact.getString(field, 0);
        }
        return "";
    }

    private String getNamePart(String[] name, int part)
    {
        if(name == null || name[part] == null)
        {
            return "";
        }
        return name[part];
    }

    /**
     * Drops spaces and a leading '+', because the SMS sender adds "sms://+" itself.
     */
    private String toSmsNumber(String phone)
    {
        // Example: "+1 555 0100" loses its spaces and then its leading '+', giving "15550100".
        StringBuffer number = new StringBuffer();
        for(int i = 0; i < phone.length(); i++)
        {
            if(phone.charAt(i) != ' ')
            {
                number.append(phone.charAt(i));
            }
        }

        String result = number.toString();
        if(result.startsWith("+"))
        {
            result = result.substring(1);
        }
        return result;
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        if(command == List.SELECT_COMMAND)
        {
            // getSelectedIndex is -1 when no row is selected, and that case is skipped instead of
            // reading contacts at -1.
            if(this.getSelectedIndex() != -1)
            {
                // The row index is also the contact's index, because load appends to both in step.
                this.form.setFriend((ContactRecord)this.contacts.elementAt(this.getSelectedIndex()));
                this.host.getDisplay().setCurrent(this.form);
            }
        }
        else if(this.backCommand.equals(command))
        {
            this.host.getDisplay().setCurrent(this.host.getDisplayable());
        }
    }
}
