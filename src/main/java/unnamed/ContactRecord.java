/*
 * Holds one contact's name parts, phone and e-mail as non-null strings, so callers can compare and
 * concatenate them without null checks.
 */
package unnamed;

/**
 * A phone contact to invite. Null values are kept as "".
 */
public final class ContactRecord
{
    private String firstName;
    private String familyName;
    private String fullName;
    private String phone;
    private String email;

    public ContactRecord(String firstName, String familyName, String fullName, String phone, String email)
    {
        this.firstName = valueOf(firstName);
        this.familyName = valueOf(familyName);
        this.fullName = valueOf(fullName);
        this.phone = valueOf(phone);
        this.email = valueOf(email);
    }

    /**
     * Every constructor argument passes through here, which is why the getters never return null.
     */
    private static String valueOf(String value)
    {
        return value == null ? "" : value;
    }

    public final String getFirstName()
    {
        return this.firstName;
    }

    public final String getFamilyName()
    {
        return this.familyName;
    }

    public final String getFullName()
    {
        return this.fullName;
    }

    public final String getPhone()
    {
        return this.phone;
    }

    public final String getEmail()
    {
        return this.email;
    }

    /**
     * The full name, or the first and family names when there is no full name.
     */
    public final String getDisplayName()
    {
        // An empty full name selects the fallback; a null one was already turned into "".
        if (!this.fullName.equals(""))
        {
            return this.fullName;
        }
        // Example: first "Ann" and family "" give "Ann "; no names at all give a single space.
        return this.firstName + " " + this.familyName;
    }
}
