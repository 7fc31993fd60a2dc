/*
 * Callbacks for background work: onDone on success, onFailure with a message.
 */
package unnamed;

public interface ResultListener extends Lifecycle {
    public void onDone();
    
    public void onFailure(String message);
}
