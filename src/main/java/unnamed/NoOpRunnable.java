package unnamed;

/**
 * run does nothing. When an alert with id 1 is dismissed, the owner's displayable is shown again,
 * and other ids are ignored.
 */
public final class NoOpRunnable implements AlertListener, Runnable
{
    private DisplaySource owner;

    private static int firstAction = 1;
    private static int secondAction = 1;

    public NoOpRunnable(DisplaySource owner)
    {
        this.owner = owner;
    }

    public final void run()
    {
        // do nothing
    }
    
    public final void onAlertDismissed(int action)
    {
        if(action == firstAction)
        {
	 	 	owner.getDisplay().setCurrent(owner.getDisplayable());
        }
        else if(action == secondAction)
        {
            owner.getDisplay().setCurrent(owner.getDisplayable());	 
        }
    }
}
