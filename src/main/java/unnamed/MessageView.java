package unnamed;

/**
 * Host of the username field: given the entered name, or told of Back.
 */
public interface MessageView extends Lifecycle {
	void onUsernameEntered(String username);
	void onUsernameBack();
}
