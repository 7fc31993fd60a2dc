package unnamed;

import javax.microedition.lcdui.Graphics;

public final class GraphicsPanel extends ComponentItem
{
    private Triangle triangle;
    private boolean painted = false;
    
    public GraphicsPanel(Task parent, Context context)
    {
        super(parent, context);
        createPanel();
    } 
    
    protected void createPanel()
    {
        panel = new AnimatedLogo();
        this.triangle = new Triangle();
    }
    
    /**
     * The triangle sits edgeOffset in from the right edge, x + width, and is centred vertically.
     * With x=2, y=40, height=30, width=200 and an offset of 10, it sits at (192, 55).
     */
    public void setBounds(int x, int y, int width, int height)
    {
        super.setBounds(x,y,width,height);
        int midHeight = height / 2;
        int offset = Theme.edgeOffset;
        int newXPos = x + width - offset;
        int yPos = y + midHeight;
        this.triangle.setPosition(newXPos, yPos);
    }
    
    public void paint(Graphics g)
    {
        if(!this.painted)
        {
            this.painted = true;
        }
        
        super.paint(g);
        this.triangle.draw(g);
    }
    
    public boolean toggleTick()
    {
        return panel.toggleVisible();
    }
}
