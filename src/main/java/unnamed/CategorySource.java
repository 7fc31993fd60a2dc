package unnamed;

/**
 * Supplies a Task; toggleTick ticks or unticks it and returns whether it is now ticked.
 */
public interface CategorySource
{
    public Task getTask();
    public boolean toggleTick();
}
