/*
 * Sends a login request and reacts to the server's verdict. setCredentials must come before run,
 * because run builds the request from the stored username and password. run wraps an empty data
 * element with the login key and the credentials, posts the form to the server URL and lets
 * SettingsReader turn the reply into a ValidationResult. A failed result and any exception each
 * raise a ResultAlert with ALERT_ID; on success the host is refreshed instead.
 */
package unnamed;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

/**
 * Checks the login details with the server. On success the host stores them and moves on; a
 * refused login or a connection failure shows an alert whose dismissal returns to the login screen.
 */
public final class CategorySyncTask implements Runnable, AlertListener
{
    private Refreshable host;
    private ProgressForm progress;
    private Display display;
    private String username;
    private String password;

    public static int ALERT_ID = 1;

    public CategorySyncTask(Refreshable host, ProgressForm progress,
            Display display, GameCanvasView canvas)
    {
        this.host = host;
        this.progress = progress;
        this.display = display;
    }

    public void setCredentials(String username, String password)
    {
        this.username = username;
        this.password = password;
    }

    public void run()
    {
        try
        {
            TextBuilder builder = new TextBuilder();
            // The data element is opened and closed at once, so its content is empty and only the
            // key and credentials vary.
            String request = builder.wrap(ServerConstants.LC_KEY,
                    builder.openTag(TransferKeys.dataKey) + builder.closeTag(TransferKeys.dataKey),
                    username, password);
            byte[] response = new HttpPoster().postForm(ServerConstants.SERVER_URL, request);
            ValidationResult result = SettingsReader.parse(response);

            if (result.isFailed())
            {
                AlertScreen screen = new ResultAlert(this, ALERT_ID);
                screen.showAlert("Login Error", result.getDescription(),
                        null, AlertType.ERROR);
                display.setCurrent(screen.getAlert());
            }
            else
            {
                host.refresh();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AlertScreen screen = new ResultAlert(this, ALERT_ID);
            screen.showAlert("Connection Error",
                    "An error occurred during the connection. Please try again.",
                    null, AlertType.ERROR);
            display.setCurrent(screen.getAlert());
        }
    }

    public void onAlertDismissed(int alertId)
    {
        // Only alerts raised with ALERT_ID hand control back to the progress form through
        // waitForWorker.
        if (alertId == ALERT_ID)
        {
            progress.waitForWorker();
        }
    }
}
