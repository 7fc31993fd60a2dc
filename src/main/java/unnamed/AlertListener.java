/*
 * Extends Lifecycle with one callback that receives the integer choice when an alert is dismissed.
 */
package unnamed;

public interface AlertListener extends Lifecycle {
    void onAlertDismissed(int choice);
}
