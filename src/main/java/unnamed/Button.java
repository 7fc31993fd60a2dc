/*
 * Draws a labelled button as a filled rounded rectangle with its text, picking colours by whether
 * it is selected. Its position is kept in a Rect that setBounds fills and that getBounds hands
 * out.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Button
{
    protected String label;
    protected Rect bounds;
    protected boolean selected = false;

    public Button(String label, Context owner)
    {
        this.label = label;
        this.bounds = new Rect();
    }
    
    /**
     * Selected buttons get a light background with warning-coloured text, and others get a muted
     * background with accent text. Each Theme array holds red, green and blue at indexes 0 to 2,
     * which is the order setColor takes.
     */
    public void paint(Graphics graphics)
    {
        int[] bgColors;
        int[] labelColors;
        
        if(selected)
        {
            bgColors = Theme.LIGHT_COLORS;
            labelColors = Theme.WARNING_COLORS;
        }
        else
        {
            bgColors = Theme.MUTED_COLORS;
            labelColors = Theme.ACCENT_COLORS;
        }
        
        graphics.setColor(bgColors[0], bgColors[1], bgColors[2]);
        
        graphics.fillRoundRect(
          bounds.getX(), bounds.getY(), 
          bounds.getWidth(), bounds.getHeight(), 
          10, 10);
        
        graphics.setColor(labelColors[0], labelColors[1], labelColors[2]);
        // The label is placed at fixed Theme offsets from the top-left corner, so it is not
        // centred and may overrun a narrow button.
        graphics.drawString(label, bounds.getX() + Theme.LABEL_X_OFFSET, bounds.getY() + Theme.LABEL_Y_OFFSET, Graphics.TOP | Graphics.LEFT);
    }
    
    public void setBounds(int x, int y, int width, int height)
    {
        this.bounds.setBounds(x, y, width, height);        
    }
    
    public final void setSelected(boolean value)
    {
        this.selected = value;
    }
    
    /**
     * Returns the button's own Rect rather than a copy, so changing it through this reference
     * moves the button.
     */
    public final Rect getBounds()
    {
        return this.bounds;
    }    
}
