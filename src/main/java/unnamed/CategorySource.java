package unnamed;

/**
 * Supplies a Task; hasTask reports whether one is available.
 */
public interface CategorySource
{
    public Task getTask();
    public boolean hasTask();
}
