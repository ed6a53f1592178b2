// Stand-in for OkHttp's inner pooled connection (connection.*), as the pool's cleanup loop in
// app.dispatch.TimeUpdateTask reads it.
package connection;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public final class PooledConnection {
    /** The calls that use this connection; a connection with none is idle. */
    public final List<Reference<?>> allocations = new ArrayList<>();
    /** When the connection became idle, in System.nanoTime() units. */
    public long idleAtNs = System.nanoTime();
    private final Socket socket;

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }

    public Socket socket() {
        return socket;
    }
}
