package unnamed;

/**
 *		@description	Used as a custom callback when a background process is undergoing to show the progress of the process.
 */

public interface ProgressListener extends Lifecycle
{
	//Methods
	void onDone();
	/**
	 * Receives a text description of the progress so far.
	 */
	void onProgress(String info);
}
