// Stand-in for the APM SDK's crash uploader (upload.*): sends nowhere unless the system property
// apm.upload.host names a server on this machine (e.g. http://127.0.0.1:8080); then the body is
// POSTed there, to the path of the given url.
package upload;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

public final class HttpUploader {
    private HttpUploader() {
    }

    /** Returns the HTTP status, or -1 when nothing was sent. */
    public static int upload(String url, String body, boolean gzip) {
        String host = System.getProperty("apm.upload.host");
        if (host == null) return -1;
        try {
            URL base = new URL(host);
            if (!InetAddress.getByName(base.getHost()).isLoopbackAddress()) return -1;
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            HttpURLConnection connection = (HttpURLConnection) new URL(base, new URL(url).getFile()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (gzip) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                try (GZIPOutputStream zip = new GZIPOutputStream(buffer)) {
                    zip.write(bytes);
                }
                bytes = buffer.toByteArray();
                connection.setRequestProperty("Content-Encoding", "gzip");
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            return code;
        } catch (IOException e) {
            return -1;
        }
    }
}
