/*
 * Mutable rectangle holding a position and size. The values start at zero and are stored without
 * any range checks, so negative widths or heights are accepted as given.
 */
package unnamed;

public final class Rect
{
    private int x;
    private int y;
    private int width;
    private int height;
    
    public final int getX()
    {
        return x;
    }
    
    public final int getY()
    {
        return y;
    }
    
    public final int getWidth()
    {
        return width;
    }
    
    public final int getHeight()
    {
        return height;
    }
    
    public final void setX(int x)
    {
        this.x = x;
    }
    
    public final void setY(int y)
    {
        this.y = y;
    }
    
    public final void setWidth(int width)
    {
        this.width = width;
    }
    
    public final void setHeight(int height)
    {
        this.height = height;
    }
    
    /**
     * Sets all four values through the single setters, so a change to any setter applies here too.
     */
    public final void setBounds(int x, int y, int width, int height)
    {
        setX(x);
        setY(y);
        setWidth(width);
        setHeight(height);
    }    
}
