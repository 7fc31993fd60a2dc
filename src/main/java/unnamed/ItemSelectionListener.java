package unnamed;

/**
 * Listener notified when an item is selected.
 */
public interface ItemSelectionListener extends Lifecycle {
    /**
     * Event to notify the listener what item was selected.
     * @param item the selected item.
     */ 
    public void showItem(PasswordField item);
    
    /**
     * Event to notify the listener that a named item was selected.
     * @param name the label of the item.
     */
    public void showNamedItem(String name, PasswordField item);
}
