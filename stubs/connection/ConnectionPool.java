// Stand-in for OkHttp's inner connection pool (connection.*): the members that the cleanup loop
// in app.dispatch.TimeUpdateTask (task 2) uses.
package connection;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import netutil.SocketCloser;

public final class ConnectionPool {
    public final int maxIdleConnections;
    public final long keepAliveDurationNs;
    public final Deque<PooledConnection> connections = new ArrayDeque<>();
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = timeUnit.toNanos(keepAliveDuration);
    }

    /**
     * Drops the connection's allocations whose calls were collected without releasing it and
     * returns how many are left. A connection left with none that way counts as idle for the whole
     * keep-alive duration, so it is evicted at once.
     */
    public int pruneConnection(PooledConnection connection, long now) {
        List<Reference<?>> references = connection.allocations;
        for (Iterator<Reference<?>> i = references.iterator(); i.hasNext(); ) {
            // A cleared reference is only dropped here; OkHttp also logs the leaked call and marks
            // the connection noNewStreams.
            if (i.next().get() == null) {
                i.remove();
                if (references.isEmpty()) {
                    connection.idleAtNs = now - keepAliveDurationNs;
                    return 0;
                }
            }
        }
        return references.size();
    }

    /** Closes and removes every idle connection; connections in use are kept. */
    public void evictAll() {
        List<PooledConnection> evicted = new ArrayList<>();
        synchronized (this) {
            for (Iterator<PooledConnection> i = connections.iterator(); i.hasNext(); ) {
                PooledConnection connection = i.next();
                if (connection.allocations.isEmpty()) {
                    i.remove();
                    evicted.add(connection);
                }
            }
        }
        for (PooledConnection connection : evicted) {
            SocketCloser.closeQuietly(connection.socket());
        }
    }
}
