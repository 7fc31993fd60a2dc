/*
 * Holds one friend's contact details and turns them into a byte array and back, so they can be
 * stored as a record. getDisplayName builds the label used in lists. toBytes and fromBytes must
 * keep the same field order: id, then name, nickname, email, phone and notes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Friend
{
    private int id;
    private String name;
    private String nickname;
    private String email;
    private String phone;
    private String notes;



    /**
     * Leaves every string null. It is meant to be filled by fromBytes, because toBytes would throw
     * on the null strings.
     */
    public Friend()
    {

    }

    public Friend(int id, String name, String nickname, String email, String phone, String notes)
    {
        this.id = id;
        this.name = name;
        this.nickname = nickname;
        this.email = email;
        this.phone = phone;
        this.notes = notes;
    }

    public final int getId()
    {
        return this.id;
    }

    public final String getName()
    {
        return this.name;
    }

    public final String getNickname()
    {
        return this.nickname;
    }

    public final String getEmail()
    {
        return this.email;
    }

    public final String getPhone()
    {
        return this.phone;
    }


    /**
     * A non-empty name wins over the nickname, and the email is always added in brackets. For
     * example, name "" with nickname "Jo" and email "e" gives "Jo (e)", and an empty name with an
     * empty nickname gives " (e)".
     */
    public final String getDisplayName()
    {
        String displayName = "";

        if(this.name.equals(""))
        {
            if(!this.nickname.equals(""))
            {
                displayName += this.nickname;
            }
        }
        else
        {
            displayName += this.name;
        }

        displayName += " (" + this.email + ")";

        return displayName;
    }

    /**
     * Writes a 4-byte id followed by five modified UTF-8 strings. A null field makes writeUTF
     * throw, and the exception leaves this method unchecked through rethrow.
     */
    public final byte[] toBytes() {
        try {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            DataOutputStream dout = new DataOutputStream(bout);

            dout.writeInt(this.id);
            dout.writeUTF(this.name);
            dout.writeUTF(this.nickname);
            dout.writeUTF(this.email);
            dout.writeUTF(this.phone);
            dout.writeUTF(this.notes);

            dout.flush();
            dout.close();

            bout.close();

            return bout.toByteArray();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /**
     * Overwrites every field in the same order toBytes wrote them. Bytes that are too short or
     * come from another layout end in an IOException, which rethrow passes on unchecked.
     */
    public final void fromBytes(final byte[] bytes) {
        try {
            ByteArrayInputStream bin = new ByteArrayInputStream(bytes);
            DataInputStream din = new DataInputStream(bin);

            this.id = din.readInt();
            this.name = din.readUTF();
            this.nickname = din.readUTF();
            this.email = din.readUTF();
            this.phone = din.readUTF();
            this.notes = din.readUTF();

            din.close();

            bin.close();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so this cast does nothing at runtime and the original exception is
        // thrown unchanged. The RuntimeException return type only lets callers write "throw
        // rethrow(e)".
        throw (T) thrown;
    }
}
