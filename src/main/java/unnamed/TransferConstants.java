/*
 * Shared string keys. ERROR and ERROR_CODE both hold "error", so their values cannot tell them
 * apart.
 */
package unnamed;

public class TransferConstants
{
    public static String TRANSFER = "transfer";

    public static String ERROR = "error";

    public static String ERROR_CODE = "error";
    public static String ERROR_ITEM = "error_item";

    public static String TRUE = "true";
}
