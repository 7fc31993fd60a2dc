package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.rms.RecordStoreException;

/**
 * Tick list of categories. FIRE ticks or unticks the selected row, RIGHT opens the children of a
 * row that has a triangle, and UP goes back to the parent menu or, from the top, to the host's
 * form. Every menu of one tree shares the same selection, so a tick made in a sub-menu is seen by
 * the top menu.
 */
public final class CategoryMenu extends ItemListCanvas {
	private CategoryHost host;
	private CategoryMenu parentMenu = null;
	private String title = "Category Menu";
	/**
	 * The chosen categories, in the order they were ticked.
	 */
	private Vector selection;
	/**
	 * Sub-menus built so far, keyed by the id of their category.
	 */
	private Hashtable subMenus = new Hashtable();

	/**
	 * The top rows are the categories without a parent. A missing or unreadable category list
	 * throws RecordStoreException.
	 */
	public CategoryMenu(Display display, GameCanvasView canvas, CategoryHost host) throws RecordStoreException {
		super(host);
		Vector roots;
		try {
			roots = host.getTaskList().getActiveTasks();
		}
		catch (Exception e) {
			throw new RecordStoreException("The categories could not be read");
		}
		init(display, canvas, host, new Vector(), roots);
	}

	private CategoryMenu(CategoryMenu parentMenu, Task category) {
		super(parentMenu.host);
		this.parentMenu = parentMenu;
		this.title = category.getName();
		Task[] children = category.getChildren();
		Vector rows = new Vector();
		for (int i = 0; i < children.length; i++) {
			rows.addElement(children[i]);
		}
		init(parentMenu.display, parentMenu.canvas, parentMenu.host, parentMenu.selection, rows);
	}

	private void init(Display display, GameCanvasView canvas, CategoryHost host, Vector selection, Vector categories) {
		this.display = display;
		this.canvas = canvas;
		this.host = host;
		this.selection = selection;
		backgroundColor = Theme.SCENE_BACKGROUND_COLORS;

		for (int i = 0; i < categories.size(); i++) {
			Task category = (Task) categories.elementAt(i);
			ComponentItem row;
			// A category with children gets the triangle that RIGHT follows.
			if (category.hasChildren())
				row = new GraphicsPanel(category, this);
			else
				row = new ComponentItem(category, this);
			if (indexOf(selection, category) != -1)
				row.toggleTick();
			items.addElement(row);
		}
		layoutValid = false;
		selectFirst();
	}

	/**
	 * Position of the category with the same id, or -1.
	 */
	private static int indexOf(Vector categories, Task category) {
		for (int i = 0; i < categories.size(); i++) {
			Task t = (Task) categories.elementAt(i);
			if (t.getId() == category.getId())
				return i;
		}
		return -1;
	}

	/**
	 * Replaces the selection and ticks the top rows to match it. Sub-menus are built again on their
	 * next visit.
	 */
	public final void setSelectedCategories(Vector categories) {
		Vector chosen = new Vector();
		for (int i = 0; categories != null && i < categories.size(); i++) {
			if (categories.elementAt(i) != null)
				chosen.addElement(categories.elementAt(i));
		}
		for (int i = 0; i < items.size(); i++) {
			ComponentItem row = (ComponentItem) items.elementAt(i);
			boolean was = indexOf(selection, row.getTask()) != -1;
			boolean now = indexOf(chosen, row.getTask()) != -1;
			if (was != now)
				row.toggleTick();
		}
		selection.removeAllElements();
		for (int i = 0; i < chosen.size(); i++) {
			selection.addElement(chosen.elementAt(i));
		}
		subMenus = new Hashtable();
	}

	public final Vector getSelectedCategories() {
		return selection;
	}

	public final int[] getSelectedIds() {
		int[] ids = new int[selection.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = ((Task) selection.elementAt(i)).getId();
		}
		return ids;
	}

	public final String getTitle() {
		return title;
	}

	/**
	 * Ticks or unticks the selected row and adds or removes its category.
	 */
	public final void activateSelected() {
		if (selectedIndex == -1)
			return;
		ComponentItem row = (ComponentItem) getSelectedItem();
		Task category = row.getTask();
		int index = indexOf(selection, category);
		if (row.toggleTick()) {
			if (index == -1)
				selection.addElement(category);
		}
		else if (index != -1) {
			selection.removeElementAt(index);
		}
		canvas.repaint();
	}

	/**
	 * Opens the children of the selected row; a row without children does nothing.
	 */
	public final void openSelected() {
		if (selectedIndex == -1)
			return;
		Task category = ((ComponentItem) getSelectedItem()).getTask();
		if (!category.hasChildren())
			return;
		Integer key = new Integer(category.getId());
		CategoryMenu subMenu = (CategoryMenu) subMenus.get(key);
		if (subMenu == null) {
			subMenu = new CategoryMenu(this, category);
			subMenus.put(key, subMenu);
		}
		host.setScene(this, subMenu);
	}

	public final void goBack() {
		if (parentMenu != null)
			host.setScene(this, parentMenu);
		else
			host.setScene(this, host.getCurrentScreen());
	}
}
