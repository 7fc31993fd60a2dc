package unnamed;

/**
 * Host that shows a message and is told when done.
 */
public interface MessageView extends Lifecycle {
	void setMessage(String message);
	void onDone();
}
