/*
 * Text box for writing a message to a friend. Send starts a MessageSender thread with the
 * recipient's id and the current text, behind a ProgressForm. Back returns to the owner's
 * displayable. onSent clears the recipient and refreshes the owner. Commands reach this form
 * through a ScreenCommandListener, which uses isBackCommand and isSendCommand.
 */
package unnamed;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public final class MessageForm extends TextBox implements AlertListener,
    DisplayHolder {
  private ScreenProvider owner;

  private Command backCommand;

  private Command sendCommand;

  /**
   * Stays null until setRecipient is called, and is cleared again by onSent. Each send therefore
   * needs a recipient to be set first.
   */
  private Friend recipient = null;

  /**
   * Capacity passed to the TextBox, so input is capped at 200 characters.
   */
  private static int maxLength = 200;

  /**
   * Id of the missing-recipient alert. Dismissing that alert returns to the owner's screen.
   */
  private static int okCode = 1;

  public MessageForm(ScreenProvider owner) {
    super("Friend Message Form", "", maxLength, TextField.ANY);
    this.owner = owner;

    backCommand = new Command("Back", Command.BACK, 1);
    sendCommand = new Command("Send", Command.OK, 2);

    addCommand(backCommand);
    addCommand(sendCommand);
    setCommandListener(new ScreenCommandListener(this));
  }

  public final boolean isBackCommand(Command cmd) {
    return backCommand.equals(cmd);
  }

  public final boolean isSendCommand(Command cmd) {
    return sendCommand.equals(cmd);
  }

  public final void setRecipient(Friend recipient) {
    this.recipient = recipient;
  }

  public final void returnToPrevious() {
    owner.getDisplay().setCurrent(owner.getDisplayable());
  }

  public final void sendMessage() {
    // The text is read with getString at the moment of sending. With no recipient, only the error
    // alert is shown.
    if (recipient != null) {
      ProgressForm progress = new ProgressForm(
          "Sending Message",
          "Sending Message to " + recipient.getDisplayName(),
          this, owner.getDisplay());

      Runnable friendMessageSender = new MessageSender(this, recipient
          .getId(), getString());
      Thread worker = new Thread(friendMessageSender);
      worker.start();
      progress.setWorkerThread(worker);
      owner.getDisplay().setCurrent(progress);
    } else {
      ResultAlert alert = new ResultAlert(this, okCode);
      alert.showAlert("Empty Friend",
          "Friend has not been specified", null, AlertType.ERROR);
      owner.getDisplay().setCurrent(alert.getAlert());
    }
  }

  public final Display getDisplay() {
    return owner.getDisplay();
  }

  public final void onSent() {
    // The recipient is cleared before the owner refreshes, so the form cannot resend to the same
    // friend without a new setRecipient.
    recipient = null;
    owner.refresh();
  }

  /**
   * Callers that hold this form as a DisplayHolder get this text box as the current screen.
   */
  public final Displayable getCurrent() {
    return this;
  }

  public final void onAlertDismissed(int id) {
    if (id == okCode) {
      owner.getDisplay().setCurrent(owner.getDisplayable());
    }
  }
}
