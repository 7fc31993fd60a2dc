package unnamed;

/**
 * A screen that takes a value, submits it and exposes its Topic.
 */
public interface Submittable extends Lifecycle
{
    public void setValue(String value);

    public void submit();

    public Topic getForm();
}
