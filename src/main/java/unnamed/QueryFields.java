/*
 * Holds one shared string constant, the email key.
 */
package unnamed;

public final class QueryFields {
    public static String EMAIL_KEY = "email";
}
