/*
 * Stand-in for the handset's own set-up of its services under MicroEmulator 2.0.4: an
 * org.microemu.microedition.ImplementationInitialization named on the command line with
 * "--impl stub.HostInstaller". MicroEmulator calls registerImplementation while it parses its
 * arguments, before it chooses a record-store manager, and keeps the one set here. It installs
 * CountedRecordStoreManager (MIDP's counted open/close), storing in memory under
 * org.microemu.app.Headless (which always asks for "--rms memory") and in files under
 * org.microemu.app.Main. The memory lasts as long as the JVM, across MIDlet starts, like a phone's.
 */
package stub;

import java.util.Map;

import org.microemu.MIDletBridge;
import org.microemu.RecordStoreManager;
import org.microemu.app.Common;
import org.microemu.app.util.FileRecordStoreManager;
import org.microemu.microedition.ImplementationInitialization;
import org.microemu.util.MemoryRecordStoreManager;

public class HostInstaller implements ImplementationInitialization {
	private static final RecordStoreManager MEMORY = new MemoryRecordStoreManager();

	public void registerImplementation(Map parameters) {
		Common emulator = (Common) MIDletBridge.getMicroEmulator();
		RecordStoreManager storage = underHeadless() ? MEMORY : new FileRecordStoreManager();
		emulator.setRecordStoreManager(new CountedRecordStoreManager(storage));
	}

	/** True when org.microemu.app.Headless is parsing the arguments (also Main --headless). */
	private static boolean underHeadless() {
		StackTraceElement[] frames = new Throwable().getStackTrace();
		for (int i = 0; i < frames.length; i++) {
			if ("org.microemu.app.Headless".equals(frames[i].getClassName())) {
				return true;
			}
		}
		return false;
	}

	public void notifyMIDletStart() {
	}

	public void notifyMIDletDestroyed() {
	}
}
