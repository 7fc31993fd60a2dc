package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class NewsHelpTest {
    /** Starts Calopi at its main menu, logging in on this JVM's first start. */
    private static void start() throws Exception {
        Phone.start("main.Calopi");
        for (int i = 0; i < 200 && (Phone.current() == null || !"Welcome Form".equals(Phone.title()) && !"Main Menu".equals(Phone.title())); i++) {
            Thread.sleep(50);
        }
        if ("Welcome Form".equals(Phone.title())) {
            Phone.login();
        }
    }

    private static String categories() throws Exception {
        StringBuffer b = new StringBuffer();
        Task[] all = new CategoryStore(null).loadAll();
        for (int i = 0; i < all.length; i++) {
            b.append(all[i].getName()).append(' ');
        }
        return b.toString();
    }

    private static String flag() throws Exception {
        return new CredentialStore(null).loadSettings().getStartupFlag();
    }

    @Test
    public void scheduleSyncRunsTheSyncOnTheNextStart() throws Exception {
        start();
        Phone.fire(3);
        Phone.fire(1);
        assertEquals("On Startup : OFF, Back", Phone.rows());
        Phone.fire(0);
        assertEquals("On Startup : ON, Back", Phone.rows());
        assertEquals("yes", flag());
        Phone.start("main.Calopi");
        Phone.waitFor("Sync Successful");
        Phone.command("Ok");
        Phone.waitFor("Main Menu");
        Phone.fire(3);
        Phone.fire(1);
        assertEquals("On Startup : ON, Back", Phone.rows());
        Phone.fire(0);
        assertEquals("no", flag());
    }

    @Test
    public void eachHelpPageOpensAndBackReturnsToTheHelpMenu() throws Exception {
        start();
        Phone.fire(4);
        String[] pages = {"About Us", "Navigation Help", "Registration Help", "Internet Help", "Features in Website"};
        for (int i = 0; i < pages.length; i++) {
            Phone.fire(i);
            Phone.waitFor(pages[i]);
            Phone.command("Back");
            Phone.waitFor("Help Menu");
        }
    }

    @Test
    public void newsViewDeleteThenViewWithNothingSelected() throws Exception {
        start();
        RecordStore.deleteRecordStore("tbl_28");
        Phone.server().reset();
        Phone.server().addNews("Outage", "Down at noon", null);
        assertEquals("Sync Successful", Phone.sync());
        Phone.fire(5);
        List list = (List) Phone.waitFor("News List");
        assertEquals(2, list.size());
        int row = "Outage".equals(list.getString(0)) ? 0 : 1;
        assertEquals("Welcome to Calopi", list.getString(1 - row));
        list.setSelectedIndex(row, true);
        Phone.command("View");
        Form view = (Form) Phone.waitFor("View News");
        assertEquals("Outage", ((StringItem) view.get(0)).getText());
        assertEquals("Down at noon", ((StringItem) view.get(1)).getText());
        Phone.command("Delete");
        Phone.waitFor("News List");
        assertEquals("Welcome to Calopi", list.getString(0));
        Task2[] stored = new NewsStore(null).loadNews();
        assertEquals(1, stored.length);
        assertEquals("Welcome to Calopi", stored[0].getTitle());
        Phone.command("View");
        Phone.waitFor("View News");
        Phone.command("Delete");
        Phone.waitFor("News List");
        assertEquals(0, list.size());
        Phone.command("View");
        Phone.waitFor("View Error");
        Phone.command("Ok");
        Phone.waitFor("News List");
    }

    @Test
    public void categorySyncReplacesTheListAndARefusalKeepsIt() throws Exception {
        start();
        Phone.server().reset();
        Phone.server().addCategory(1, null, "Travel", "");
        Phone.fire(3);
        assertEquals("Synchronise, Schedule Sync, Cancel, Synchronise Category", Phone.rows());
        Phone.fire(3);
        Phone.fire(0);
        for (int i = 0; i < 100 && categories().indexOf("Travel") < 0; i++) {
            Thread.sleep(50);
        }
        Phone.waitFor("Synchronise Category");
        assertEquals("Family Health Meetings Personal Projects Travel Work ", categories());
        Phone.server().user("demo").password = "changed";
        Phone.server().deleteCategory(1);
        Phone.fire(0);
        Phone.waitFor("Category Error");
        Phone.command("Ok");
        Phone.waitFor("Synchronise Category");
        assertEquals("Family Health Meetings Personal Projects Travel Work ", categories());
        Phone.server().reset();
        Phone.key(Canvas.KEY_NUM2);
        Phone.waitFor("Sync Settings");
    }

    @Test
    public void exitEndsTheMidlet() throws Exception {
        start();
        Phone.fire(6);
        Phone.waitFor("Launcher");
    }
}
