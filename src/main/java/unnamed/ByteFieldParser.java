package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * Reads the fields of a cost record of store tbl_26 (int workId, UTF name, double amount) at their
 * fixed positions. A record too short for the field gives -1, "" or 0.0.
 */
public final class ByteFieldParser {

	public ByteFieldParser() {
	}

	public final int parseInt(byte[] data) {
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
			return in.readInt();
		}
		catch (Exception e) {
			return -1;
		}
	}

	public final String parseString(byte[] data) {
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
			in.readInt();
			return in.readUTF();
		}
		catch (Exception e) {
			return "";
		}
	}

	public final double parseDouble(byte[] data) {
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
			in.readInt();
			in.readUTF();
			return in.readDouble();
		}
		catch (Exception e) {
			return 0.0;
		}
	}
}
