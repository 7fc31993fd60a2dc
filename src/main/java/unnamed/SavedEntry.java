/*
 * Stores an error log entry made of an exception name, class name, method name and the time it was
 * created, and converts it to and from a byte array. toBytes writes the three strings with
 * writeUTF and then the time as a long. fromBytes reads them back in the same order, so the two
 * methods must stay in step. A failure while reading is rethrown unchecked through
 * rethrowUnchecked.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 *		@description	Used to save an error log entry.
 */

public final class SavedEntry
{
	//Data storage
	private String		exceptionName;
	private String		className;
	private String		methodName;
	private Date 		savedDate;

	//Empty entry, filled by fromBytes
	public SavedEntry()
	{
	}

	public SavedEntry(String exceptionName, String className, String methodName)
	{
		this.exceptionName = exceptionName;
		this.className = className;
		this.methodName = methodName;
		// The timestamp is taken when the entry is built, not when it is serialized.
		this.savedDate = new Date();
	}

	//Basic methods
	public final byte[] toBytes() throws IOException
	{
		ByteArrayOutputStream savedBuffer = new ByteArrayOutputStream();
		DataOutputStream savedStream = new DataOutputStream(savedBuffer);
		// DataOutputStream.writeUTF throws NullPointerException on null, so all fields must be set
		// before calling toBytes. An entry built with the empty constructor and never filled by
		// fromBytes has them null.
		savedStream.writeUTF(exceptionName);
		savedStream.writeUTF(className);
		savedStream.writeUTF(methodName);
		savedStream.writeLong(savedDate.getTime());
		savedStream.flush();
		savedStream.close();
		savedBuffer.close();
		// Closing a ByteArrayOutputStream has no effect on its contents, so toByteArray still
		// returns every byte written.
		return savedBuffer.toByteArray();
	}

	public final void fromBytes(byte[] data)
	{
		try
		{
			ByteArrayInputStream recordBuffer = new ByteArrayInputStream(data);
			DataInputStream recordStream = new DataInputStream(recordBuffer);
			this.exceptionName = recordStream.readUTF();
			this.className = recordStream.readUTF();
			this.methodName = recordStream.readUTF();
			this.savedDate = new Date(recordStream.readLong());
			recordStream.close();
			recordBuffer.close();
		}
		catch (Throwable thrown)
		{
			// fromBytes declares no checked exception, yet an EOFException from a short array
			// reaches the caller unchanged. The throw keyword here never runs, but it satisfies
			// the compiler.
			throw rethrowUnchecked(thrown);
		}
	}

	//Getters/ Accesors
	public final String getClassName()
	{
		return className;
	}

	public final String getMethodName()
	{
		return methodName;
	}

	public final String getExceptionName()
	{
		return exceptionName;
	}

	public final Date getSavedDate()
	{
		return savedDate;
	}

	//Rethrows any throwable, checked ones included, without declaring it
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		// T is inferred as RuntimeException at the call site, and the unchecked cast is not
		// checked at runtime, so the original throwable propagates as it is.
		throw (T) thrown;
	}
}
