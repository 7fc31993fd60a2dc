/*
 * A pair of ints that can be turned into 8 bytes and read back from them. It uses the
 * DataOutputStream big-endian int format: first, then second.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class IntPair {
    private int first;
    private int second;

    public final int getFirst() {
        return first;
    }

    public final int getSecond() {
        return second;
    }

    public final void setFirst(final int value) {
        this.first = value;
    }

    public final void setSecond(final int value) {
        this.second = value;
    }

    /**
     * For example, first 1 and second 2 give 00 00 00 01 00 00 00 02.
     */
    public final byte[] toBytes() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(out);

            dos.writeInt(this.first);
            dos.writeInt(this.second);

            dos.flush();

            dos.close();

            out.close();

            return out.toByteArray();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /**
     * Reads exactly two ints. Input shorter than 8 bytes throws an EOFException, which is passed
     * on unchecked, and any bytes after the first 8 are ignored.
     */
    public final void fromBytes(final byte[] inputBytes) {
        try {
            ByteArrayInputStream in = new ByteArrayInputStream(inputBytes);
            DataInputStream dis = new DataInputStream(in);

            this.first = dis.readInt();
            this.second = dis.readInt();

            dis.close();

            in.close();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at runtime and the original exception
        // leaves the method unchanged.
        throw (T) thrown;
    }
}
