// Stand-in for OkHttp's inner HTTP/2 connection (http2.*): its name and the PING frame that
// app.dispatch.TimeUpdateTask (task 3) writes.
package http2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FrameConnection {
    private static final int TYPE_PING = 0x6;
    private static final int FLAG_ACK = 0x1;

    public final String connectionName;
    private final DataOutputStream out;

    public FrameConnection(String connectionName, OutputStream out) {
        this.connectionName = connectionName;
        this.out = new DataOutputStream(out);
    }

    /** Writes a PING frame: a 9-byte header (length 8, type, flags, stream 0) and two ints. */
    public synchronized void writePing(boolean ack, int payload1, int payload2) throws IOException {
        int length = 8;
        out.writeByte((length >>> 16) & 0xff);
        out.writeByte((length >>> 8) & 0xff);
        out.writeByte(length & 0xff);
        out.writeByte(TYPE_PING);
        out.writeByte(ack ? FLAG_ACK : 0);
        out.writeInt(0);
        out.writeInt(payload1);
        out.writeInt(payload2);
        out.flush();
    }
}
