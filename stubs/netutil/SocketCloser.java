// Stand-in for OkHttp's inner utilities (netutil.*): closing a socket without throwing.
package netutil;

import java.io.IOException;
import java.net.Socket;

public final class SocketCloser {
    private SocketCloser() {
    }

    public static void closeQuietly(Socket socket) {
        try {
            // A null socket throws here; OkHttp's closeQuietly skips null.
            socket.close();
        } catch (IOException ignored) {
            // the connection is dropped either way
        }
    }
}
