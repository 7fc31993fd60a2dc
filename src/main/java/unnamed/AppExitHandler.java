/*
 * Single-method callback through which code asks its implementer to close the application.
 */
package unnamed;

public interface AppExitHandler {

	public void exitApplication();
	
}
