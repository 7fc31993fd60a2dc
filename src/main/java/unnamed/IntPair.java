package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Two ints serialised as eight bytes, first then second, each 4-byte big-endian. For example,
 * first 1 and second 2 give 00 00 00 01 00 00 00 02.
 */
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

    public final byte[] toBytes() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(out);

        dos.writeInt(this.first);
        dos.writeInt(this.second);

        dos.flush();

        dos.close();

        out.close();

        return out.toByteArray();
    }

    /**
     * Needs at least eight bytes; fewer raise EOFException. Any extra bytes are ignored.
     */
    public final void fromBytes(final byte[] inputBytes) throws IOException {
        ByteArrayInputStream in = new ByteArrayInputStream(inputBytes);
        DataInputStream dis = new DataInputStream(in);

        this.first = dis.readInt();
        this.second = dis.readInt();

        dis.close();

        in.close();
    }

}
