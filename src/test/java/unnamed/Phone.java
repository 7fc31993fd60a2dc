package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;

import stub.CalopiServer;
import stub.CalopiStore;

/**
 * Test helper: runs a MIDlet in MicroEmulator (headless, in this JVM) with the host stand-ins of
 * stubs/ installed and the replacement server on loopback, reached through the JVM proxy settings
 * as in the README's starts; then works the screens as a user does.
 */
final class Phone {
    static CalopiServer server;

    static CalopiStore server() throws Exception {
        if (server == null) {
            server = new CalopiServer(new CalopiStore(), null, null);
            int port = server.start("127.0.0.1", 0).getAddress().getPort();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(port));
        }
        return server.store;
    }

    /** Starts the MIDlet; the record stores are those of this JVM's earlier starts. */
    static void start(String midlet) throws Exception {
        server();
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "--impl", "stub.HostInstaller", midlet});
    }

    /** The seeded server and a phone with no record stores at all, at the first start's welcome form. */
    static void startAnew(String midlet) throws Exception {
        server().reset();
        String[] names = MIDletBridge.getMicroEmulator() == null ? null : RecordStore.listRecordStores();
        for (int i = 0; names != null && i < names.length; i++) {
            RecordStore.deleteRecordStore(names[i]);
        }
        start(midlet);
        waitFor("Welcome Form");
    }

    /** Starts Calopi at its main menu, logging in if the phone holds no user. */
    static void startAtMainMenu() throws Exception {
        start("main.Calopi");
        for (int i = 0; i < 300 && (current() == null || !"Welcome Form".equals(title()) && !"Main Menu".equals(title())); i++) {
            Thread.sleep(50);
        }
        if ("Welcome Form".equals(title())) {
            login();
        }
        waitFor("Main Menu");
    }

    static int count(String store) throws Exception {
        RecordStore rs = RecordStore.openRecordStore(store, true);
        int n = rs.getNumRecords();
        rs.closeRecordStore();
        return n;
    }

    /** The names of the categories in tbl_5, sorted. */
    static String categories() throws Exception {
        StringBuffer b = new StringBuffer();
        Task[] all = new CategoryStore(null).loadAll();
        for (int i = 0; i < all.length; i++) {
            b.append(i == 0 ? "" : ", ").append(all[i].getName());
        }
        return b.toString();
    }

    static Displayable current() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
    }

    static String title() {
        return current().getTitle();
    }

    /** Waits until the current screen has this title (alerts included), then returns it. */
    static Displayable waitFor(String title) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            Displayable d = current();
            if (d != null && title.equals(d.getTitle())) {
                return d;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("never shown: " + title + ", current: " + title() + (current() instanceof Alert ? " / " + ((Alert) current()).getString() : ""));
    }

    static String alertText() {
        return ((Alert) current()).getString();
    }

    /** Chooses the current screen's command with this label. */
    static void command(String label) throws Exception {
        Displayable d = current();
        Vector commands = (Vector) call(d, "getCommands");
        for (int i = 0; i < commands.size(); i++) {
            Command c = (Command) commands.elementAt(i);
            if (label.equals(c.getLabel())) {
                ((CommandListener) call(d, "getCommandListener")).commandAction(c, d);
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + d.getTitle());
    }

    /** Types into the current text box and accepts it. */
    static void type(String text) throws Exception {
        for (int i = 0; i < 300 && !(current() instanceof TextBox); i++) {
            Thread.sleep(50);
        }
        ((TextBox) current()).setString(text);
        command("Ok");
    }

    /** Presses a key on the canvas, once it is painted as the screen shows it; every scene is shown on it. */
    static void key(int code) throws InterruptedException {
        paint().keyPressed(code);
    }

    static GameCanvasView paint() throws InterruptedException {
        for (int i = 0; i < 300 && !(current() instanceof GameCanvasView); i++) {
            Thread.sleep(50);
        }
        GameCanvasView canvas = (GameCanvasView) current();
        canvas.paint(Image.createImage(canvas.getWidth(), canvas.getHeight()).getGraphics());
        return canvas;
    }

    /** Selects a row of the scene, as DOWN does. */
    static void select(int row) throws Exception {
        paint();
        for (int i = 0; scene().selectedIndex != row; i++) {
            if (i == 100) {
                throw new AssertionError("no row " + row + " in " + rows());
            }
            key(Canvas.KEY_NUM8);
        }
    }

    /** Selects a row of the scene and activates it with FIRE. */
    static void fire(int row) throws Exception {
        select(row);
        key(Canvas.KEY_NUM5);
    }

    /** Waits for an alert, then returns its title. */
    static String alert() throws InterruptedException {
        for (int i = 0; i < 300 && !(current() instanceof Alert); i++) {
            Thread.sleep(50);
        }
        return title();
    }

    /** From the first start's welcome form, logs in as the replacement server's seeded user. */
    static void login() throws Exception {
        waitFor("Welcome Form");
        command("Ok");
        fire(0);
        fire(0);
        type("demo");
        fire(1);
        type("sample");
        fire(2);
        waitFor("Main Menu");
    }

    /** Main menu: Sync, Synchronise; waits for the result alert, dismisses it and comes back. */
    static String sync() throws Exception {
        fire(3);
        fire(0);
        String result = alert();
        command("Ok");
        key(Canvas.KEY_NUM2);
        return result;
    }

    /** The scene the canvas shows. */
    static ItemListCanvas scene() throws Exception {
        Field f = GameCanvasView.class.getDeclaredField("scene");
        f.setAccessible(true);
        return (ItemListCanvas) f.get(current());
    }

    /** The labels of the scene's rows, painted first as the screen shows it. */
    static String rows() throws Exception {
        paint();
        StringBuffer b = new StringBuffer();
        Vector items = scene().items;
        for (int i = 0; i < items.size(); i++) {
            b.append(i == 0 ? "" : ", ").append(((Button) items.elementAt(i)).label);
        }
        return b.toString();
    }

    /** The strings of a List screen. */
    static String rows(Displayable list) {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < ((List) list).size(); i++) {
            b.append(i == 0 ? "" : ", ").append(((List) list).getString(i));
        }
        return b.toString();
    }

    private static Object call(Displayable d, String name) throws Exception {
        Method m = Displayable.class.getDeclaredMethod(name);
        m.setAccessible(true);
        return m.invoke(d);
    }
}
