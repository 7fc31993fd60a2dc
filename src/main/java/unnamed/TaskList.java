package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * Holds every stored task and links each one to the tasks whose parent id equals its id.
 */
public final class TaskList implements AlertListener, Lifecycle
{
    private Display display;
    private Displayable root;

    private Task []tasks;

    private static int okCode = 1;

    /**
     * host is not kept. If loading fails, an alert is shown and the error is logged; the alert's
     * OK returns to root through onAlertDismissed.
     */
    public TaskList(Display display, GameCanvasView host, Displayable root)
    {
        this.display = display;
        this.root = root;

        try
        {
            CategoryStore categoryStore = new CategoryStore(this);
            this.tasks = categoryStore.loadAll();
            this.buildHierarchy();

        }
        catch(Exception e)
        {
            AlertScreen as = new ResultAlert(this, this.okCode);
            as.showAlert("Success", "An error occurred while overwriting the mobile version. Please try again.", null, AlertType.CONFIRMATION);
            this.display.setCurrent(as.getAlert());

            SavedEntry errorReport = new SavedEntry(e.getClass().getName(), this.getClass().getName(), "populateAction");
            ErrorLog errorLog = new ErrorLog();
            errorLog.logError(errorReport);
        }
    }

    /**
     * The children of a task are all tasks whose parent id equals its
     * id. The loop is quadratic in the number of tasks, and every task gets a vector, even an
     * empty one.
     */
    private void buildHierarchy()
    {
        for(int i = 0; i < this.tasks.length; i++)
        {
            int parentId = this.tasks[i].getId();

            // Create vector to store children
            Vector children = new Vector();

            // Add all entities with parentId as their parent as a child
            for(int j = 0; j < this.tasks.length; j++)
            {
                if(this.tasks[j].getParentId() == parentId)
                {
                    children.addElement(this.tasks[j]);
                }
            }

            // Save children
            this.tasks[i].setChildren(children);
        }


    }

    /**
     * Top-level tasks are those whose parent id is still UNSET, kept in stored order.
     */
    public final Vector getActiveTasks()
    {
        Vector vector = new Vector();

        for(int i = 0; i < this.tasks.length; i++)
        {
            if(this.tasks[i].hasParent() == false)
            {
                vector.addElement(this.tasks[i]);
            }
        }

        return vector;
    }

    public final void onAlertDismissed(int id)
    {
        if(id == this.okCode)
        {
            this.display.setCurrent(this.root);
        }
    }
}
