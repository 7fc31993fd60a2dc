/*
 * Shows a status text with a Cancel command while a worker thread runs, and returns the display to
 * a given screen when the work stops. The caller registers the worker with setWorkerThread.
 * ProgressFormCommandListener is given this form, and it can test commands with isCancelCommand.
 * cancelWork interrupts the worker without waiting. waitForWorker blocks the calling thread until
 * the worker finishes.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public final class ProgressForm extends Form
{
        private Displayable returnDisplayable;
        private Display display;
        private StringItem statusItem;
        private Command cancelCommand;
        private Thread workerThread;

        public ProgressForm(String label, String statusText, Displayable returnDisplayable, Display display)
        {
                super(label);
                this.returnDisplayable = returnDisplayable;
                this.display = display;
                this.statusItem = new StringItem("", statusText);
                this.cancelCommand = new Command("Cancel", Command.CANCEL, 1);
                append(statusItem);
                addCommand(cancelCommand);
                // Gives the listener this form, so the listener can use isCancelCommand and
                // cancelWork.
                setCommandListener(new ProgressFormCommandListener(this));
        }

        public final void setWorkerThread(Thread thread)
        {
                workerThread = thread;
        }

        public final boolean isCancelCommand(Command command)
        {
                return cancelCommand.equals(command);
        }

        public final void cancelWork()
        {
                // The screen switches before the interrupt, so the user leaves the progress form
                // even if the interrupt throws.
                display.setCurrent(returnDisplayable);

                try
                {
                        // An interrupt only sets the thread's flag, so the worker stops only if it
                        // checks for it. If no worker was set, the exception thrown here is
                        // swallowed.
                        workerThread.interrupt();
                }
                catch (Exception ignored) {}
        }

        public final void waitForWorker()
        {
                display.setCurrent(returnDisplayable);

                try
                {
                        // join returns at once if the worker has already ended. A null worker is
                        // skipped, so the method then only switches the screen.
                        if (workerThread != null) workerThread.join();
                }
                catch (InterruptedException ignored) {}
        }
}
