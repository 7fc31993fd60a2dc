/*
 * Covers Calopi's first start, login, an unreadable stored record, the exit paths and the
 * DebugCalopi entry point. Each test begins with startAnew, so the phone holds no record stores.
 * Several then restart the MIDlet with Phone.start to see what the stored state causes on the next
 * start. assertEnded and hasStore inspect the emulator and its record stores directly rather than
 * through the screens.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartupTest {
    /** Waits until the MIDlet has ended and MicroEmulator's launcher has taken over. */
    private static void assertEnded() throws InterruptedException {
        // Polls up to 100 times at 50 ms; while the current MIDlet's class name starts with
        // "main." the MIDlet is still running.
        for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet().getClass().getName().startsWith("main."); i++) {
            Thread.sleep(50);
        }
        assertFalse(MIDletBridge.getCurrentMIDlet().getClass().getName().startsWith("main."));
    }

    private static boolean hasStore(String name) {
        // listRecordStores returns null when no store exists, so the loop checks names before
        // indexing.
        String[] names = RecordStore.listRecordStores();
        for (int i = 0; names != null && i < names.length; i++) {
            if (name.equals(names[i])) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void firstStartShowsTheWelcomeFormThenTheWelcomeMenu() throws Exception {
        Phone.startAnew("main.Calopi");
        Phone.command("Ok");
        Phone.waitFor("Welcome Menu");
        assertEquals("Login, Create Account, Exit", Phone.rows());
    }

    @Test
    public void loginRefusesAWrongPasswordThenStoresTheUser() throws Exception {
        Phone.startAnew("main.Calopi");
        Phone.command("Ok");
        Phone.fire(0);
        Phone.fire(0);
        Phone.type("demo");
        Phone.fire(1);
        Phone.type("wrong");
        Phone.fire(2);
        Phone.waitFor("Login Error");
        // The alert text ends with a newline and is matched exactly.
        assertEquals("Invalid username or password\n", Phone.alertText());
        Phone.command("Ok");
        Phone.waitFor("Login Menu");
        assertEquals("Username, Password, Login, Cancel", Phone.rows());
        // A refused login stores no settings, so loadSettings returns null.
        assertNull(new CredentialStore(null).loadSettings());

        Phone.fire(1);
        Phone.type("sample");
        Phone.fire(2);
        Phone.waitFor("Main Menu");
        assertEquals("demo", new CredentialStore(null).loadSettings().getName());

        // Keeping the old menu shows that a restart builds a new main menu, reached directly
        // because a user is stored.
        Object menu = Phone.current();
        Phone.start("main.Calopi");
        Phone.waitFor("Main Menu");
        assertNotSame(menu, Phone.current());
    }

    @Test
    public void anUnreadableUserRecordAsksToClearTheStoresThenEnds() throws Exception {
        Phone.startAnew("main.Calopi");
        Phone.login();
        assertEquals("Sync Successful", Phone.sync());
        // Recreates the store holding a single one-byte record, which the next start must fail to
        // read as a user.
        RecordStore.deleteRecordStore("tbl_24");
        RecordStore store = RecordStore.openRecordStore("tbl_24", true);
        store.addRecord(new byte[] {1}, 0, 1);
        store.closeRecordStore();

        Phone.start("main.Calopi");
        Phone.waitFor("User Details Error");
        // No ends the MIDlet and leaves the store; Yes ends it after deleting this store and the
        // others checked.
        Phone.command("No");
        assertEnded();
        assertTrue(hasStore("tbl_24"));

        Phone.start("main.Calopi");
        Phone.waitFor("User Details Error");
        Phone.command("Yes");
        assertEnded();
        assertFalse(hasStore("tbl_24"));
        assertFalse(hasStore("tbl_33")); // the sync history, so the next login's sync gets everything
        assertFalse(hasStore("tbl_28"));
    }

    @Test
    public void exitOnTheWelcomeFormAndTheWelcomeMenuEndsTheMidlet() throws Exception {
        Phone.startAnew("main.Calopi");
        Phone.command("Exit");
        assertEnded();

        Phone.start("main.Calopi");
        Phone.waitFor("Welcome Form");
        Phone.command("Ok");
        Phone.fire(2);
        assertEnded();
    }

    @Test
    public void debugCalopiPrintsTheSortedSampleThenStartsAsCalopi() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The autoflush stream captures what the MIDlet prints during startAnew; finally restores
        // System.out even if the start fails.
        System.setOut(new PrintStream(printed, true));
        try {
            Phone.startAnew("main.DebugCalopi");
        } finally {
            System.setOut(out);
        }
        // Uses the platform separator so the expected text matches what println produced.
        String n = System.getProperty("line.separator");
        // Expects six lines of sorted values printed index by index; the message argument shows
        // the whole output on failure.
        assertTrue(printed.toString(), printed.toString().contains("index : 0 -- 1" + n + "index : 1 -- 3" + n + "index : 2 -- 3" + n
                + "index : 3 -- 4" + n + "index : 4 -- 5" + n + "index : 5 -- 6" + n));
    }
}
