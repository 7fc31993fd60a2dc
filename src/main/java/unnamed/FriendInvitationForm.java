/*
 * Shows a friend's contact details and lets the user invite that friend by SMS or email. setFriend
 * must be called before SMS or Mail is chosen: it fills the five text items and adds or removes
 * the two send commands according to which contact fields are empty. Each send runs a sender on a
 * worker thread behind a ProgressForm. refresh and onSent then raise result alerts, and
 * onAlertDismissed uses their ids to choose between returning to the session's screen and staying
 * on this form.
 */
package unnamed;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public final class FriendInvitationForm extends Form implements AlertListener, DisplayHolder, Refreshable {

    private StringItem nameItem;
    private StringItem familyNameItem;
    private StringItem fullNameItem;
    private StringItem phoneItem;
    private StringItem emailItem;
    private Command cancelCommand;
    private Command smsCommand;
    private Command mailCommand;

    private ContactRecord friend;

    private DisplaySource session;

    private String inviteText = "";

    public FriendInvitationForm(DisplaySource session) {
        super("Friend Invitation");
        this.session = session;
        
        // The items start as a single space and get real text only in setFriend.
        nameItem = new StringItem("Name", " ");
        familyNameItem = new StringItem("Family Name", " ");
        fullNameItem = new StringItem("Full Name", " ");
        phoneItem = new StringItem("Phone", " ");
        emailItem = new StringItem("Email", " ");
        
        cancelCommand = new Command("Cancel", Command.BACK, 1);
        smsCommand = new Command("(SMS)", Command.OK, 2);
        mailCommand = new Command("(Mail)", Command.OK, 3);

        this.addCommand(cancelCommand);
        this.addCommand(smsCommand);
        this.addCommand(mailCommand);

        // The listener holds this form and asks it, through the isXxxCommand methods, which
        // command was chosen.
        this.setCommandListener(new InvitationCommandListener(this));
        
        this.append(nameItem);
        this.append(familyNameItem);
        this.append(fullNameItem);
        this.append(phoneItem);
        this.append(emailItem);

        // Only the SMS path sends this text; the mail path gives InvitationSender just the
        // address.
        inviteText = "Check out this website: www.taskplanner.example. Register and add me as a friend.";
    }

    public boolean isCancelCommand(Command cmd) {
        return cancelCommand.equals(cmd);
    }

    public boolean isSmsCommand(Command cmd) {
        return smsCommand.equals(cmd);
    }

    public boolean isMailCommand(Command cmd) {
        return mailCommand.equals(cmd);
    }

    /**
     * Leaves the form for whatever displayable the session holds.
     */
    public void goBack() {
        session.getDisplay().setCurrent(session.getDisplayable());
    }

    public void sendSms() {
        // An empty phone returns silently, unlike sendMail, which shows an alert; this and
        // sendMail dereference friend, so setFriend has to run first.
        if (friend.getPhone().equals("")) {
            return;
        }
        ProgressForm progressForm = new ProgressForm("Sending SMS", "Sending Sms to " + friend.getDisplayName(), this, session.getDisplay());
        
        // The worker is started before the progress form is given it and shown, so sending can
        // begin while the form is not yet current.
        SmsSender sender = new SmsSender(this, this.inviteText, friend.getPhone()); 
        Thread worker = new Thread(sender);
        worker.start();
        progressForm.setWorkerThread(worker);
        session.getDisplay().setCurrent(progressForm);

    }

    public void sendMail() {
        // An empty email shows an EMAIL_ERROR alert, whose dismissal brings the user back to this
        // form rather than leaving it.
        if (friend.getEmail().equals("")) {
            ResultAlert resultAlert = new ResultAlert(this, EMAIL_ERROR);
            resultAlert.showAlert("Email Error", "This user does not have any email.", null, AlertType.INFO);
            this.session.getDisplay().setCurrent(resultAlert.getAlert());
            return;
        }
        ProgressForm progressForm = new ProgressForm("Sending Mail", "Sending Mail to " + friend.getDisplayName(), this, session.getDisplay());
        InvitationSender sender = new InvitationSender(this, friend.getEmail());
        Thread worker = new Thread(sender);
        worker.start();
        progressForm.setWorkerThread(worker);
        this.session.getDisplay().setCurrent(progressForm);
    }

    public void setFriend(ContactRecord friend) {
        this.friend = friend;
        emailItem.setText(this.friend.getEmail());
        familyNameItem.setText(this.friend.getFamilyName());
        fullNameItem.setText(this.friend.getFullName());
        nameItem.setText(this.friend.getFirstName());
        phoneItem.setText(this.friend.getPhone());
        // if email is not there, this option is not valid
        // and vice versa
        this.resetCommands();
    }

    /**
     * Under MIDP, adding a command already present or removing one that is absent has no effect,
     * so this can be called for each new friend. For example, a friend with a phone but no email
     * leaves SMS and drops Mail; a later friend with both restores Mail.
     */
    private void resetCommands() {
        if (friend.getEmail().equals(""))
            try {
                this.removeCommand(mailCommand);
            } catch (Exception e) {
                // Failures are logged through ErrorLog and not rethrown, so setFriend still
                // finishes and the form stays usable.
                SavedEntry entry = new SavedEntry(e.getClass().getName(), this.getClass().getName(), "resetCommands()");
                ErrorLog errorLog = new ErrorLog();
                errorLog.logError(entry);
            }
        else {
            try {
                this.addCommand(mailCommand);
            } catch (Exception e) {
                SavedEntry entry = new SavedEntry(e.getClass().getName(), this.getClass().getName(), "resetCommands()");
                ErrorLog errorLog = new ErrorLog();
                errorLog.logError(entry);
                e.printStackTrace();
            }
        }
        if (friend.getPhone().equals(""))  /// if the phone number is not there, this option is not valid.
            try {
                this.removeCommand(smsCommand);
            } catch (Exception e) {
                SavedEntry entry = new SavedEntry(e.getClass().getName(), this.getClass().getName(), "resetCommands()");
                ErrorLog errorLog = new ErrorLog();
                errorLog.logError(entry);
                e.printStackTrace();
            }
        else {
            try {
                this.addCommand(smsCommand);
            } catch (Exception e) {
                SavedEntry entry = new SavedEntry(e.getClass().getName(), this.getClass().getName(), "resetCommands()");
                ErrorLog errorLog = new ErrorLog();
                errorLog.logError(entry);
                e.printStackTrace();
            }
        }
    }

    /**
     * Alert ids handed to ResultAlert and matched again in onAlertDismissed.
     */
    private static int SMS_SENT = 1;

    private static int INVITATION_SENT = 2;

    private static int EMAIL_ERROR = 3;

    /**
     * Shows the SMS-sent alert whenever it is called, regardless of where the call comes from.
     */
    public void refresh() {
        ResultAlert resultAlert = new ResultAlert(this, SMS_SENT);
        resultAlert.showAlert("SMS Sent", "SMS sent", null, AlertType.INFO);
        this.session.getDisplay().setCurrent(resultAlert.getAlert());
    }

    /**
     * Both success ids leave the form for the session's screen; EMAIL_ERROR returns here so SMS
     * can still be chosen; any other id changes nothing.
     */
    public void onAlertDismissed(int id) {
        if (id == SMS_SENT){
            this.session.getDisplay().setCurrent(this.session.getDisplayable());
        } else if (id == INVITATION_SENT) {
            this.session.getDisplay().setCurrent(this.session.getDisplayable());
        } else if (id == EMAIL_ERROR) {
            this.session.getDisplay().setCurrent(this);
        }
    }

    public Display getDisplay() {
        return this.session.getDisplay();
    }

    public void onSent() {
        ResultAlert resultAlert = new ResultAlert(this, INVITATION_SENT);
        resultAlert.showAlert("Invitation Sent", "Mail Invitation has been sent", null, AlertType.INFO);
        this.session.getDisplay().setCurrent(resultAlert.getAlert());
    }

    /**
     * Reports this form as the displayable currently owned by this holder.
     */
    public Displayable getCurrent() {
        return this;
    }
}
