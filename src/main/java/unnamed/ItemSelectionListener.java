package unnamed;

/**
 * Listener of the password field: told of Back, or given the entered password.
 */
public interface ItemSelectionListener extends Lifecycle {
    /**
     * Event to notify the listener that the password field was left by Back.
     * @param field the password field.
     */ 
    public void onPasswordBack(PasswordField field);
    
    /**
     * Event to hand the listener the entered password.
     * @param password the text entered.
     */
    public void onPasswordEntered(String password, PasswordField field);
}
