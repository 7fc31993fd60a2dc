package unnamed;

public final class MessageKeys {
    /**
     * Public static string keys naming a message field and a friend id field.
     */
    public static String messageKey = "message";
    public static String friendIdKey = "friend_id";
}
