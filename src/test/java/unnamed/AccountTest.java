/*
 * Drives registration end to end on the emulated phone: it fills the registration fields, checks
 * which time zones each country search offers, gets two refusals and then a successful
 * registration, and finally checks what the phone and the stub server hold. The helpers fire a row
 * of the current scene, wait for a screen by its title and return to the Registration scene, so
 * each step starts from the same place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

import stub.CalopiStore;

public class AccountTest {
    /** The names of the categories in tbl_5, sorted, once the download has stored them. */
    private static String categories() throws Exception {
        String names = "";
        // Polls until at least six comma-separated names appear, at most 200 tries 50 ms apart
        // (about ten seconds). The condition assigns names on each pass, so on timeout the last
        // reading is returned and the test's assertion is what fails.
        for (int i = 0; i < 200 && (names = Phone.categories()).split(", ").length < 6; i++) {
            Thread.sleep(50);
        }
        return names;
    }

    private static void field(int row, String text) throws Exception {
        Phone.fire(row);
        Phone.type(text);
    }

    /** Picks the last country found for the keyword and returns the time zones offered for it. */
    private static String zones(String keyword) throws Exception {
        // Row 6 opens the Country form. The keyword goes into item 1, Search fills the choice
        // group at item 2, and the last match in it is selected.
        Phone.fire(6);
        Form country = (Form) Phone.waitFor("Country");
        ((TextField) country.get(1)).setString(keyword);
        Phone.command("Search");
        ChoiceGroup found = (ChoiceGroup) country.get(2);
        found.setSelectedIndex(found.size() - 1, true);
        Phone.command("Ok");
        // Row 7 lists the zones for the chosen country; Back leaves without picking one.
        Phone.fire(7);
        String zones = Phone.rows(Phone.waitFor("Timezone"));
        Phone.command("Back");
        Phone.waitFor("Registration");
        return zones;
    }

    /** Fires Register and returns the refusal's message, back on the registration scene. */
    private static String refused() throws Exception {
        Phone.fire(8);
        Phone.waitFor("Registration Error");
        String message = Phone.alertText();
        Phone.command("Ok");
        Phone.waitFor("Registration");
        // A refused registration must leave no credentials on the device.
        assertNull(new CredentialStore(null).loadSettings());
        return message;
    }

    @Test
    public void registrationRefusesBadDetailsThenCreatesTheAccount() throws Exception {
        Phone.start("main.Calopi");
        Phone.waitFor("Welcome Form");
        Phone.command("Ok");
        Phone.fire(1);
        Phone.waitFor("Registration");
        field(0, "demo");
        field(1, "secret");
        field(2, "secrets");
        field(3, "zoe@example.org");
        field(4, "Zoe");
        field(5, "Zed");
        // "india" gives a single zone, while the last match for "chad" gives a longer list, so the
        // zones follow the country that was picked.
        assertEquals("(GMT 05:30) Asia/Calcutta", zones("india"));
        assertTrue(zones("chad").startsWith("(GMT 01:00) Africa/Bangui, (GMT 01:00) Africa/Brazzaville"));
        Phone.fire(6);
        Form country = (Form) Phone.waitFor("Country");
        ((TextField) country.get(1)).setString("afgh");
        Phone.command("Search");
        Phone.command("Ok");
        Phone.fire(7);
        ((List) Phone.waitFor("Timezone")).setSelectedIndex(0, true);
        Phone.command("Ok");

        // The passwords "secret" and "secrets" differ; once they match, the username "demo" is
        // refused as taken and no user is created on the server.
        assertTrue(refused().endsWith("\n - The passwords do not match"));
        field(2, "secret");
        assertEquals("Username is already taken\n", refused());
        assertNull(Phone.server().user("zoe"));

        field(0, "zoe");
        Phone.fire(8);
        Phone.waitFor("Main Menu");
        assertEquals("Family, Health, Meetings, Personal, Projects, Work", categories());
        assertEquals("zoe", new CredentialStore(null).loadSettings().getName());
        CalopiStore.User zoe = Phone.server().user("zoe");
        assertEquals("Zoe Zed zoe@example.org 4 Asia/Kabul", zoe.first + " " + zoe.last + " " + zoe.email + " " + zoe.country + " " + zoe.timezone);
    }
}
