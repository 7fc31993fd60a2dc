/*
 * Alert listener whose run does nothing; dismissing the alert whose id equals defaultId makes the
 * progress form wait for its worker.
 */
package unnamed;

public final class ActionTask implements AlertListener, Runnable, Lifecycle {
	public static int defaultId;

	static {
		ActionTask.defaultId = 1;
	}

	private ProgressForm progress;

	public ActionTask(final ProgressForm progress) {
		this.progress = progress;
	}

	public final void run() {}

	public final void onAlertDismissed(final int id) {
		if (id == ActionTask.defaultId) {
			progress.waitForWorker();
		}
	}
}
