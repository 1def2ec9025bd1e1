// Stand-in for the product's licence server, which cannot be had: a server on 127.0.0.1 that
// refuses every licence (HTTP 403). The licence client uses it unless a setting names another.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class LicenceServerStandIn {

    private static ServerSocket socket;

    private LicenceServerStandIn() {
    }

    /** The server's address, started on first use. */
    public static synchronized String address() {
        if (socket == null) {
            try {
                socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Thread thread = new Thread(LicenceServerStandIn::serve, "licence-server-stand-in");
            thread.setDaemon(true);
            thread.start();
        }
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    private static void serve() {
        while (true) {
            try (Socket client = socket.accept()) {
                readRequest(client.getInputStream());
                client.getOutputStream().write(
                        "HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                                .getBytes(StandardCharsets.US_ASCII));
            } catch (IOException e) {
                // The next request gets its own connection.
            }
        }
    }

    /** Reads the head and the body, so that closing the connection does not reset it. */
    private static void readRequest(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        while (!head.toString(StandardCharsets.US_ASCII).endsWith("\r\n\r\n")) {
            int b = in.read();
            if (b < 0) {
                return;
            }
            head.write(b);
        }
        long length = 0;
        for (String line : head.toString(StandardCharsets.US_ASCII).split("\r\n")) {
            if (line.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                length = Long.parseLong(line.substring(15).trim());
            }
        }
        in.readNBytes((int) length);
    }
}
