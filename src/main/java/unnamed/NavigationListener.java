/*
 * Declares scene switching between two ItemListCanvas scenes, plus access to the task list.
 */
package unnamed;

public interface NavigationListener
{
    public void setScene(ItemListCanvas returnScene,
			 ItemListCanvas currentScene);

    public TaskList getTaskList();
}
