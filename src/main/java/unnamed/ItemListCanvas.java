/*
 * Base for screens drawn on a canvas as one column of selectable rows. The add methods append rows
 * and mark the layout stale; paint then reads the current size, places every row with layoutItems
 * and draws them over a solid background. selectNext and selectPrevious move a single highlighted
 * index with wrap-around and change scrollOffset when the new row falls outside the height.
 * Subclasses set display, canvas and backgroundColor and supply getTitle, openSelected and goBack.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

public abstract class ItemListCanvas implements Lifecycle, Context {
    protected NavigationListener app;
    protected GameCanvasView canvas;
    protected javax.microedition.lcdui.Display display;
    /**
     * False after any change to rows or scroll offset; paint recomputes bounds only while this is
     * false.
     */
    protected boolean layoutValid = false;
    protected Vector items;
    /**
     * Red, green and blue components in that order, read by paint; must be set before the first
     * paint.
     */
    protected int[] backgroundColor;
    /**
     * Added to every row's y in layoutItems; a negative value moves the rows up.
     */
    private int scrollOffset = 0;
    /**
     * These defaults apply only until the first relayout in paint replaces them with the current
     * displayable's size.
     */
    private int width = 100;
    private int height = 100;
    /**
     * -1 means nothing is selected; getSelectedItem needs a valid index, since elementAt throws at
     * -1.
     */
    protected int selectedIndex = -1;

    public ItemListCanvas(NavigationListener app) {
        this.app = app;
        this.items = new Vector();
    }

    public final void addLabel(String title) {
        Button button = new Button(title, this);
        this.items.addElement(button);
        this.layoutValid = false;
    }

    public final void addButton(String title) {
        HighlightButton button = new HighlightButton(title, this);
        this.items.addElement(button);
        this.layoutValid = false;
    }

    public final void addScreenLink(String title, ItemListCanvas target) {
        LayoutPanel nav_item = new LayoutPanel(title, target, this);
        this.items.addElement(nav_item);
        this.layoutValid = false;
    }

    public final void addField(String title, String firstLabel, String secondLabel) {
        ToggleItem field = new ToggleItem(title, this, firstLabel, secondLabel);
        this.items.addElement(field);
        this.layoutValid = false;
    }

    // Places every item in one column, shifted by the current scroll offset.
    private void layoutItems() {
        for (int i = 0; i < this.items.size(); i++) {
            Button item = (Button) this.items.elementAt(i);
            // Row i sits at scrollOffset + i * rowHeight + marginY. For example, if rowHeight were
            // 20 and marginY 2, row 3 with offset -40 would get y = -40 + 60 + 2 = 22. Every
            // element must be a Button, because each one is cast to it.
            item.setBounds(LayoutMetrics.marginX, this.scrollOffset + (i * LayoutMetrics.rowHeight) + LayoutMetrics.marginY, this.width - (2 * LayoutMetrics.marginX), LayoutMetrics.rowHeight - (2 * LayoutMetrics.marginY));
        }
    }

    protected final void selectFirst() {
        if (this.items.size() > 0) {
            Button item = (Button) this.items.elementAt(0);
            item.setSelected(true);
            this.selectedIndex = 0;
            this.scrollOffset = 0;
            layoutItems();
        }
    }

    public void paint(Graphics g) {
        if (!this.layoutValid) {
            this.width = this.display.getCurrent().getWidth();
            this.height = this.display.getCurrent().getHeight();
            layoutItems();
            this.layoutValid = true;
        }
        g.setColor(this.backgroundColor[0], this.backgroundColor[1], this.backgroundColor[2]);
        int i = 0;
        g.fillRect(0, 0, this.width, this.height);
        while (i < this.items.size()) {
            ((Button) this.items.elementAt(i)).paint(g);
            i++;
        }
    }

    public void openSelected() {
    }

    public void goBack() {
    }

    public final void selectPrevious() {
        deselectAll();
        // At index 0, or with no selection (-1), the selection wraps to the last row and scrolls
        // down to it.
        if (this.selectedIndex > 0) {
            Button item = (Button) this.items.elementAt(this.selectedIndex - 1);
            item.setSelected(true);
            this.selectedIndex--;
            scrollUpTo(item);
        } else if (this.items.size() > 0) {
            Button item = (Button) this.items.elementAt(this.items.size() - 1);
            item.setSelected(true);
            this.selectedIndex = this.items.size() - 1;
            scrollDownTo(item);
        }
    }

    public final void selectNext() {
        deselectAll();
        // At the last row it wraps to row 0. With no selection (-1) and at least one row, the test
        // passes and row 0 is chosen. With no rows, nothing is selected.
        if (this.selectedIndex < this.items.size() - 1) {
            Button item = (Button) this.items.elementAt(this.selectedIndex + 1);
            item.setSelected(true);
            this.selectedIndex++;
            scrollDownTo(item);
        } else if (this.items.size() > 0) {
            Button item = (Button) this.items.elementAt(0);
            item.setSelected(true);
            this.selectedIndex = 0;
            scrollUpTo(item);
        }
    }

    private void scrollUpTo(Button item) {
        if (!isItemVisible(item)) {
            // diff removes the current offset from the row's y, giving its unscrolled position;
            // the offset is set to -diff only when diff is larger than the current offset.
            int diff = item.getBounds().getY() - this.scrollOffset;
            if (diff > this.scrollOffset) {
                this.scrollOffset = 0 - diff;
            }
            // Marking the layout stale makes paint re-run layoutItems with the new offset. canvas must
            // be set.
            this.layoutValid = false;
            this.canvas.repaint();
        }
    }

    private void scrollDownTo(Button item) {
        if (!isItemVisible(item)) {
            int diff = item.getBounds().getY() - this.scrollOffset;
            int sz = item.getBounds().getHeight();
            if (diff + sz > this.height) {
                // Moves the rows up just enough that the row's bottom meets the height. Example:
                // height 100, diff 110, sz 16 gives offset 100 - 126 = -26, so the row is laid out
                // at 84 with its bottom at 100.
                this.scrollOffset = this.height - (diff + sz);
            }
            this.layoutValid = false;
            this.canvas.repaint();
        }
    }

    private boolean isItemVisible(Button item) {
        int diff = item.getBounds().getY();
        int sz = item.getBounds().getHeight();
        // Uses the bounds from the last layout, so the result reflects the current scroll offset.
        return diff >= 0 && diff + sz <= this.height;
    }

    public void activateSelected() {
        openSelected();
    }

    protected final void deselectAll() {
        for (int i = 0; i < this.items.size(); i++) {
            ((Button) this.items.elementAt(i)).setSelected(false);
        }
    }

    protected final Button getSelectedItem() {
        return (Button) this.items.elementAt(this.selectedIndex);
    }

    public abstract String getTitle();

    protected final void showCanvas() {
        this.display.setCurrent(this.canvas);
        this.canvas.repaint();
    }

    protected final void backToCanvas() {
        this.display.setCurrent(this.canvas);
        this.canvas.repaint();
    }
}
