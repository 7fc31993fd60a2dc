/*
 * Records whether an operation failed along with a text description that can be replaced or
 * appended to; details is a protected field left for subclasses.
 */
package unnamed;

public class ErrorStatus {

    private static String DEFAULT_DESCRIPTION = "No Error Description Available";
    private boolean failed;
    private String description = "";
    protected String details = "";

    public ErrorStatus(boolean isFailed) {
        this.failed = isFailed;
    }

    public ErrorStatus(boolean isFailed, String description) {
        this(isFailed);
        this.description = description;
    }

    public final void markFailed(boolean failed) {
        this.failed = true;
    }

    public final void setDescription(String desc) {
        this.description = desc;
    }

    public boolean isFailed() {
        return failed;
    }

    /**
     * An empty description yields the default text, so a status built without one, or set to "",
     * reads "No Error Description Available".
     */
    public String getDescription() {
        if (this.description.length() == 0) {
            return DEFAULT_DESCRIPTION;
        }
        return description;
    }

    public final void appendDescription(String append) {
        this.description = this.description + append;
    }
}
