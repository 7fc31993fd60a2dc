package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Date;

/**
 * Holds the startup sync setting
 */
public final class StartupSettings {
    private String name = "";
    private String password = "";
    private String note = "";
    /**
     * Defaults to the construction time, so a fresh object serialises with the current time.
     */
    private Date timestamp = new Date();

    // the startup flag
    private String startupFlag = VALUE_NO;
    
    /**
     * Stored flags are compared with VALUE_YES by equals. StartupSyncScreen reads any other string
     * as off.
     */
    public static String VALUE_YES = "yes";
    public static String VALUE_NO = "no";

    public StartupSettings() {
    }

    public StartupSettings(String name, String password) {
        this.name = name;
        this.password = password;
    }

    public StartupSettings(String name, String password, String note, Date timestamp) {
        this.name = name;
        this.password = password;
        this.note = note;
        this.timestamp = timestamp;
    }

    // ==================================================================================
    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    // ==================================================================================
    public String getStartupFlag() {
        return this.startupFlag;
    }

    public void setStartupFlag(String startupFlag) {
        this.startupFlag = startupFlag;
    }

    // ==================================================================================
    public byte[] toBytes() {
        // The layout is name, password, note, timestamp in milliseconds, then the flag, and
        // fromBytes reads in the same order. writeUTF rejects strings over 65535 encoded bytes and
        // throws on null fields.
        try {
            // create an output stream
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // create a data output stream to use the writeUTF method
            DataOutputStream dos = new DataOutputStream(baos);

            // write name to stream
            dos.writeUTF(name);

            // write password to stream
            dos.writeUTF(password);

            // write note (description) to stream
            dos.writeUTF(note);

            // write date
            dos.writeLong(timestamp.getTime());

            // write the startup flag
            dos.writeUTF(startupFlag);

            // flush and close
            dos.flush();
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the full
            // data afterwards.
            dos.close();
            baos.close();

            // get bytes
            byte[] data = baos.toByteArray();

            // return data
            return data;
        } catch (Throwable ex) {
        	throw rethrow(ex);
        }
    }

    /**
     * Short or malformed data throws part way through. Fields read before the failure keep their
     * new values.
     */
    public void fromBytes(byte[] data) {
        // build an input stream from the data
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            // create a data input stream to use the readUTF method
            DataInputStream dis = new DataInputStream(bais);

            // read name
            name = dis.readUTF();

            // read password to stream
            password = dis.readUTF();

            // read note property
            note = dis.readUTF();

            // read timestamp property
            timestamp = new Date(dis.readLong());

            // read the startup flag
            this.startupFlag = dis.readUTF();

            // close the streams
            dis.close();
            bais.close();
        } catch (Throwable ex) {
        	throw rethrow(ex);
        }
    }

    // rethrows the given exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable leaves unchanged. This
        // method never returns; the return type only lets callers write throw rethrow(ex).
        throw (T) thrown;
    }
}
