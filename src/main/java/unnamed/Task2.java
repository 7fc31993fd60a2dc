/*
 * Task record holding id, title, description, date and done flag, which converts itself to bytes
 * and back. toBytes writes the int id, UTF title, UTF description, long date millis and then
 * boolean done. fromBytes reads them in that same order, so the two methods must change together.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;

public final class Task2 {
	private int id;
	private String title;
	private String description;
	private Date date;
	/**
	 * Starts false and is changed only by fromBytes.
	 */
	private boolean done = false;
	
	public Task2() {
	}
	
	public Task2(int id, String title, String desc, Date date) {
		this.id = id;
		this.title = title;
		this.description = desc;
		this.date = date;
	}

	public final int getId() {
		return id;
	}

	public final String getTitle() {
		return title;
	}

	public final String getDescription() {
		return this.description;
	}

	public final boolean isDone() {
		return done;
	}

	/**
	 * The label is the title alone; a null title gives "null".
	 */
	public final String getLabel() {
		String labelText = "";
		labelText += title;
		return labelText;
	}
	
	public final byte[] toBytes() {
		byte[] bytes = null;
		
		try {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(os);
			
			dos.writeInt(id);
			dos.writeUTF(title);
			dos.writeUTF(description);
			dos.writeLong(date.getTime());
			dos.writeBoolean(done);
			
			dos.flush();
			dos.close();
			os.close();
			// The array is read after close, because ByteArrayOutputStream keeps its bytes after
			// being closed.
			bytes = os.toByteArray();
		}
		catch (Throwable t) {
			// Any failure, such as a null title in writeUTF, is rethrown unchanged.
			throw rethrow(t);
		}
		return bytes;
	}
	
	public final void fromBytes(byte[] recordData) throws IOException {
		ByteArrayInputStream is = new ByteArrayInputStream(recordData);
		DataInputStream dis = new DataInputStream(is);
		
		id = dis.readInt();
		title = dis.readUTF();
		description = dis.readUTF();
		date = new Date(dis.readLong());
		done = dis.readBoolean();
		
		dis.close();
		is.close();
	}

	// Rethrows the given throwable unchanged, checked or not
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
