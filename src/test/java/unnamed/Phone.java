package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;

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
            ServerSocket s = new ServerSocket(0);
            int port = s.getLocalPort();
            s.close();
            server = new CalopiServer(new CalopiStore(), null, null);
            server.start("127.0.0.1", port);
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

    /** Selects a row of the scene, as DOWN does, and activates it with FIRE. */
    static void fire(int row) throws Exception {
        paint();
        while (scene().selectedIndex != row) {
            key(Canvas.KEY_NUM8);
        }
        key(Canvas.KEY_NUM5);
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
        for (int i = 0; i < 300 && !(current() instanceof Alert); i++) {
            Thread.sleep(50);
        }
        String result = title();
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

    private static Object call(Displayable d, String name) throws Exception {
        Method m = Displayable.class.getDeclaredMethod(name);
        m.setAccessible(true);
        return m.invoke(d);
    }
}
