package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartupTest {
    @Test
    public void firstStartShowsTheWelcomeFormThenTheWelcomeMenu() throws Exception {
        Phone.start("main.Calopi");
        Phone.waitFor("Welcome Form");
        Phone.command("Ok");
        Phone.waitFor("Welcome Menu");
        assertEquals("Login, Create Account, Exit", Phone.rows());
    }

    @Test
    public void loginThenSync() throws Exception {
        Phone.start("main.Calopi");
        Phone.login();
        assertEquals("Sync Successful", Phone.sync());
        assertEquals("Main Menu", Phone.title());
    }
}
