/*
 * Sends an invitation for one email address as a Runnable, by posting a query built from it to the
 * server and parsing the reply. A failed status shows the server's description in an error alert,
 * and success calls host.onSent. A thrown exception shows a generic alert instead. Dismissing the
 * status alert or the send-failure alert returns the display to the host's current screen.
 */
package unnamed;

import javax.microedition.lcdui.AlertType;

public final class InvitationSender implements AlertListener, Runnable {

	private DisplayHolder host;
	private String email;
	/**
	 * These ids let onAlertDismissed tell the server-status alert apart from the send-failure
	 * alert.
	 */
	private static int errorAlertId = 1;
	private static int failureAlertId = 2;
	
	public InvitationSender(DisplayHolder host, String email){
		this.host = host;
		this.email = email;
	}
	
	public final void run(){
		HttpPoster poster = new HttpPoster();
		EmailResponseParser parser = new EmailResponseParser();
		// The outer try covers building the query and the inner one covers posting and parsing, so
		// each stage gets its own message.
		try{
			QueryBuilder builder = new QueryBuilder();
			byte[] data;
			String query = builder.buildQuery(email);
			
			try{
				data = poster.postForm(ServerConstants.SERVER_URL, query);
				ErrorStatus status = parser.parseEmailResponse(data);
				
				if (status.isFailed()){
					String error = status.getDescription();
					AlertScreen alert = new ResultAlert(this, errorAlertId);
					alert.showAlert("Invitation Error", error, null, AlertType.ERROR);
					host.getDisplay().setCurrent(alert.getAlert());
				}
				else{
					host.onSent();
				}
			}
			catch (Exception ex){
				AlertScreen alert = new ResultAlert(this, failureAlertId);
				alert.showAlert("Invitation Error", "An error occurred while sending the invitation." +
						" Please try again." , null, AlertType.ERROR);
				host.getDisplay().setCurrent(alert.getAlert());
				ex.printStackTrace();
			}
		}
		catch (Exception ex){
			AlertScreen alert = new ResultAlert(this, ActionTask.defaultId);
			alert.showAlert("Invitation Error", "Your user credentials could not be extracted from the mobile device." +
			" Please try again. If the problem pesists, please contact the application admin.", null, AlertType.ERROR);
			host.getDisplay().setCurrent(alert.getAlert());
		}
		
}
	
    public final void onAlertDismissed(int alertId){
    	if (alertId == errorAlertId)
    		host.getDisplay().setCurrent(host.getCurrent());
    	else if (alertId == failureAlertId)
    		host.getDisplay().setCurrent(host.getCurrent());
    }
    
}
