/*
 * Exercises Calopi's sync settings, help pages, news list, category sync and exit through the
 * Phone helper. Most tests reach the main menu with startAtMainMenu, which keeps the stores of
 * earlier starts in this JVM and logs in only when the welcome form appears. The news test starts
 * anew instead, so its list holds just the seeded item and the one it adds. flag reads the stored
 * startup setting directly, to check that toggling it on screen is persisted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

public class NewsHelpTest {
    private static String flag() throws Exception {
        return new CredentialStore(null).loadSettings().getStartupFlag();
    }

    @Test
    public void scheduleSyncTogglesTheStartUpFlag() throws Exception {
        Phone.startAtMainMenu();
        // Main menu row 3 is Sync, and its row 1 is Schedule Sync, whose row 0 toggles the flag
        // and relabels itself.
        Phone.fire(3);
        Phone.fire(1);
        assertEquals("On Startup : OFF, Back", Phone.rows());
        Phone.fire(0);
        assertEquals("On Startup : ON, Back", Phone.rows());
        // Each toggle both relabels row 0 and stores "yes" or "no".
        assertEquals("yes", flag());
        Phone.fire(0);
        assertEquals("On Startup : OFF, Back", Phone.rows());
        assertEquals("no", flag());
    }

    @Test
    public void eachHelpPageOpensAndBackReturnsToTheHelpMenu() throws Exception {
        Phone.startAtMainMenu();
        Phone.fire(4);
        String[] pages = {"About Us", "Navigation Help", "Registration Help", "Internet Help", "Features in Website"};
        for (int i = 0; i < pages.length; i++) {
            // Help menu rows 0 to 4 open the pages in array order; Back from each must return to
            // Help Menu.
            Phone.fire(i);
            Phone.waitFor(pages[i]);
            Phone.command("Back");
            Phone.waitFor("Help Menu");
        }
    }

    @Test
    public void newsViewDeleteThenViewWithNothingSelected() throws Exception {
        Phone.startAnew("main.Calopi");
        Phone.login();
        // Added before the sync, so the news store then holds two items: the seeded welcome and
        // this one.
        Phone.server().addNews("Outage", "Down at noon", null);
        assertEquals("Sync Successful", Phone.sync());
        Phone.fire(5);
        List list = (List) Phone.waitFor("News List");
        assertEquals(2, list.size());
        // The order of the two items is not fixed, so the row of "Outage" is located before
        // selecting it.
        int row = "Outage".equals(list.getString(0)) ? 0 : 1;
        assertEquals("Welcome to Calopi", list.getString(1 - row));
        list.setSelectedIndex(row, true);
        Phone.command("View");
        Form view = (Form) Phone.waitFor("View News");
        assertEquals("Outage", ((StringItem) view.get(0)).getText());
        assertEquals("Down at noon", ((StringItem) view.get(1)).getText());
        Phone.command("Delete");
        Phone.waitFor("News List");
        // Delete from the view removes the item from both the store and the list, then returns to
        // the list.
        assertEquals("Welcome to Calopi", list.getString(0));
        Task2[] stored = new NewsStore(null).loadNews();
        assertEquals(1, stored.length);
        assertEquals("Welcome to Calopi", stored[0].getTitle());
        // Nothing is selected explicitly; View opens the remaining item.
        Phone.command("View");
        Phone.waitFor("View News");
        Phone.command("Delete");
        Phone.waitFor("News List");
        assertEquals(0, list.size());
        // With the list empty, View shows "View Error".
        Phone.command("View");
        Phone.waitFor("View Error");
        Phone.command("Ok");
        Phone.waitFor("News List");
    }

    @Test
    public void categorySyncReplacesTheListAndARefusalKeepsIt() throws Exception {
        Phone.startAtMainMenu();
        // reset reseeds the server before adding a category, so the phone's list is compared
        // against a known set.
        Phone.server().reset();
        Phone.server().addCategory(1, null, "Travel", "");
        Phone.fire(3);
        assertEquals("Synchronise, Schedule Sync, Cancel, Synchronise Category", Phone.rows());
        // Sync menu row 3 is Synchronise Category, whose row 0 starts the download.
        Phone.fire(3);
        Phone.fire(0);
        // The download runs in the background; this polls the category store up to 100 times at 50
        // ms, about 5 seconds, until Travel appears.
        for (int i = 0; i < 100 && Phone.categories().indexOf("Travel") < 0; i++) {
            Thread.sleep(50);
        }
        Phone.waitFor("Synchronise Category");
        assertEquals("Family, Health, Meetings, Personal, Projects, Travel, Work", Phone.categories());
        // Changing the seeded user's password makes the next category sync fail, so the removal of
        // category 1 must not reach the phone.
        Phone.server().user("demo").password = "changed";
        Phone.server().deleteCategory(1);
        Phone.fire(0);
        Phone.waitFor("Category Error");
        Phone.command("Ok");
        Phone.waitFor("Synchronise Category");
        assertEquals("Family, Health, Meetings, Personal, Projects, Travel, Work", Phone.categories());
        // Reset restores the password so later tests in this JVM can still sync with the stored
        // credentials.
        Phone.server().reset();
        Phone.key(Canvas.KEY_NUM2);
        Phone.waitFor("Sync Settings");
    }

    @Test
    public void exitEndsTheMidlet() throws Exception {
        Phone.startAtMainMenu();
        // Row 6 of the main menu is Exit; ending hands the display back to the emulator's
        // Launcher.
        Phone.fire(6);
        Phone.waitFor("Launcher");
    }
}
