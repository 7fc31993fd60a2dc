package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 *		@description	Used to save a user-entered entry.
 */

public final class SavedEntry
{
	//Data storage
	private String		firstValue;
	private String		secondValue;
	private String		thirdValue;
	private Date 		savedDate;

	//Empty entry, filled by fromBytes
	public SavedEntry()
	{
	}

	/**
	 * The entry is stamped with the current time when it is created.
	 */
	public SavedEntry(String firstValue, String secondValue, String thirdValue)
	{
		this.firstValue = firstValue;
		this.secondValue = secondValue;
		this.thirdValue = thirdValue;
		this.savedDate = new Date();
	}

	//Basic methods
	public final byte[] toBytes() throws IOException
	{
		// Field order here must match fromBytes exactly. writeUTF throws on a null value or on one
		// over 65535 encoded bytes, and an entry from the empty constructor has no date, so
		// toBytes throws on it.
		ByteArrayOutputStream savedBuffer = new ByteArrayOutputStream();
		DataOutputStream savedStream = new DataOutputStream(savedBuffer);
		savedStream.writeUTF(firstValue);
		savedStream.writeUTF(secondValue);
		savedStream.writeUTF(thirdValue);
		savedStream.writeLong(savedDate.getTime());
		savedStream.flush();
		savedStream.close();
		savedBuffer.close();
		return savedBuffer.toByteArray();
	}

	/**
	 * Reads the layout that toBytes writes. Short or malformed data leaves as an unchecked
	 * exception, and fields read before the failure stay set.
	 */
	public final void fromBytes(byte[] data)
	{
		try
		{
			ByteArrayInputStream recordBuffer = new ByteArrayInputStream(data);
			DataInputStream recordStream = new DataInputStream(recordBuffer);
			this.firstValue = recordStream.readUTF();
			this.secondValue = recordStream.readUTF();
			this.thirdValue = recordStream.readUTF();
			this.savedDate = new Date(recordStream.readLong());
			recordStream.close();
			recordBuffer.close();
		}
		catch (Throwable thrown)
		{
			throw rethrowUnchecked(thrown);
		}
	}

	//Getters/ Accesors
	public final String getSecondValue()
	{
		return secondValue;
	}

	public final String getThirdValue()
	{
		return thirdValue;
	}

	public final String getFirstValue()
	{
		return firstValue;
	}

	public final Date getSavedDate()
	{
		return savedDate;
	}

	//Rethrows any throwable, checked ones included, without declaring it
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		// The cast is unchecked, so any throwable leaves unchanged; the return type only lets
		// callers write throw.
		throw (T) thrown;
	}
}
