/*
 * Exclusive-choice list of timezones for a Submittable owner, filled from the owner's country
 * topic or, failing that, from the full ZoneCatalog. The timezones array runs parallel to the list
 * rows, so row i maps to timezones[i]. Every refill clears both together to keep them aligned. Ok
 * reports the chosen zone id to the owner, Back reports a cancel, and View all replaces the rows
 * with the whole catalog.
 */
package unnamed;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.List;

public final class TimezoneList extends List
{
    private Submittable owner;
    
    private TimeZoneEntry[] timezones;

    private Command okCommand;
    private Command backCommand;
    private Command viewAllCommand;

    public TimezoneList(Submittable owner)
    {
        super("Timezone", Choice.EXCLUSIVE);

        this.owner = owner;

        okCommand = new Command("Ok", Command.OK, 1);
        backCommand = new Command("Back", Command.BACK, 2);
        viewAllCommand = new Command("View all timezones", Command.SCREEN, 3);

        addCommand(okCommand);
        addCommand(backCommand);
        addCommand(viewAllCommand);
        
        setCommandListener(new ToolbarCommandListener(this));
        
        // Called from the constructor, so the owner must already answer getCountry when this list
        // is built.
        reload();
    }
    
    public final void reload()
    {
        deleteAll();
        timezones = null;

        // use the topic's timezones if it has any,
        // otherwise show all timezones

        Topic topic = owner.getCountry();

        if(topic != null)
        {
            timezones = topic.getTopicItems();
        }

        // Covers both a missing topic and a topic that returns null items. An empty array from the
        // topic is kept, which leaves the list empty.
        if(timezones == null)
        {
            ZoneCatalog catalog = new ZoneCatalog();
            timezones = catalog.getZones();
        }

        for(int i = 0; i < timezones.length; i++)
        {
            append(timezones[i].getLabel(), null);
        }
    }
    
    public final boolean isOkCommand(Command command)
    {
        return okCommand.equals(command);
    }

    public final boolean isBackCommand(Command command)
    {
        return backCommand.equals(command);        
    }
    
    public final boolean isViewAllCommand(Command command)
    {
        return viewAllCommand.equals(command);
    }
    
    public final void confirmSelection()
    {
        int index = getSelectedIndex();

        // With no row selected, getSelectedIndex returns -1 and an empty id is reported.
        String zoneId = index == -1 ? "" : timezones[index].getZoneId();

        owner.onTimezoneChosen(zoneId);
    }
    
    /**
     * Goes back without calling onTimezoneChosen, so the owner keeps whatever value it had before.
     */
    public final void cancelSelection()
    {
        owner.onTimezoneBack();    
    }
    
    public final void showAllTimezones()
    {
        deleteAll();
        timezones = null;

        ZoneCatalog catalog = new ZoneCatalog();
        timezones = catalog.getZones();

        for(int i = 0; i < timezones.length; i++)
        {
            append(timezones[i].getLabel(), null);
        }
    }
    
    /**
     * Searches only the rows currently shown, so a zone that is missing from the topic's subset is
     * never marked. A null zoneId matches nothing.
     */
    public final void selectTimezone(String zoneId)
    {
        for(int i = 0; i < timezones.length; i++)
        {
            String value = timezones[i].getZoneId();
            
            if(value.equals(zoneId))
            {
                setSelectedIndex(i, true);
            }
            else
            {
                setSelectedIndex(i, false);
            }
        }        
    }
}
