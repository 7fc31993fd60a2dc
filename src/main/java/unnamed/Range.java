package unnamed;

/**
 * An immutable pair of an old id and the new id that replaces it.
 */
public final class Range
{
    private int oldId;
    private int newId;

    public Range(int oldId, int newId)
    {
        this.oldId = oldId;
        this.newId = newId;
    }

    public final int getOldId()
    {
        return oldId;
    }
    
    public final int getNewId()
    {
        return newId;
    }    
}
