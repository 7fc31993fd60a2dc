package unnamed;

/**
 * An immutable start and end pair. Nothing checks that start is at most end.
 */
public final class Range
{
    private int start;
    private int end;

    public Range(int start, int end)
    {
        this.start = start;
        this.end = end;
    }

    public final int getStart()
    {
        return start;
    }
    
    public final int getEnd()
    {
        return end;
    }    
}
