package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

/**
 * Base of the help pages: a form with one text label, which subclasses fill after super. Back
 * returns to the host's canvas, still on the help scene.
 */
public abstract class LabelledTaskScreen extends Form implements CommandListener
{
    protected StringItem label;

    private DisplayProvider2 host;

    private Command backCommand;

    public LabelledTaskScreen(String title, DisplayProvider2 host)
    {
        super(title);

        this.host = host;

        label = new StringItem("", "");
        append(label);

        backCommand = new Command("Back", Command.BACK, 1);
        addCommand(backCommand);

        setCommandListener(this);
    }

    public void commandAction(Command command, Displayable displayable)
    {
        if(backCommand.equals(command))
        {
            host.getDisplay().setCurrent(host.getDisplayable2());
        }
    }
}
