package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * An Icecast server on 127.0.0.1 for one client: answers the GET with a status line and headers,
 * then sends the body with an ICY metadata block (the title) after every metaInterval audio bytes.
 * With TLS it serves the certificate of test-tls.p12, for 127.0.0.1, which tls() also trusts.
 */
final class IcecastTestServer implements AutoCloseable {
    final ServerSocket server;
    final Thread thread;
    String statusLine = "ICY 200 OK";
    String contentType = "audio/mpeg";
    int metaInterval = 1000;
    String title = "StreamTitle='Test title';";
    byte[] body = new byte[0];
    /** Write the stream in pieces of this size, pausing between them; 0 writes it at once. */
    int pieceSize;
    volatile String requestHead;
    /** Clients to serve one after the other; each but the last is dropped after the body. */
    int clients = 1;

    IcecastTestServer() throws IOException {
        this(false);
    }

    IcecastTestServer(boolean secure) throws IOException {
        InetAddress address = InetAddress.getByName("127.0.0.1");
        server = secure ? tls().getServerSocketFactory().createServerSocket(0, 1, address) : new ServerSocket(0, 1, address);
        server.setSoTimeout(15000);
        thread = new Thread(this::run, "IcecastTestServer");
        thread.setDaemon(true);
    }

    IcecastTestServer start() {
        thread.start();
        return this;
    }

    int port() {
        return server.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void run() {
        for (int client = 1; client <= clients; client++) {
            serve(client == clients);
        }
    }

    private void serve(boolean last) {
        try (Socket socket = server.accept()) {
            socket.setSoTimeout(15000);
            socket.setTcpNoDelay(true);
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.US_ASCII.name()).endsWith("\r\n\r\n")) {
                head.write(in.read());
            }
            requestHead = head.toString(StandardCharsets.US_ASCII.name());
            OutputStream out = socket.getOutputStream();
            String response = statusLine + "\r\nContent-Type: " + contentType + "\r\n"
                    + (metaInterval > 0 ? "icy-metaint: " + metaInterval + "\r\n" : "") + "\r\n";
            byte[] stream = RtmpTestServer.concat(response.getBytes(StandardCharsets.US_ASCII), interleave());
            int piece = pieceSize > 0 ? pieceSize : stream.length;
            for (int done = 0; done < stream.length; done += piece) {
                out.write(stream, done, Math.min(piece, stream.length - done));
                out.flush();
                if (pieceSize > 0) {
                    Thread.sleep(3);
                }
            }
            while (last && in.read() >= 0) {
                // stay until the client leaves
            }
        } catch (IOException | InterruptedException e) {
            // the client went away, or the test is over
        }
    }

    /** The body with a metadata block after every metaInterval bytes: the title first, then empty. */
    private byte[] interleave() {
        if (metaInterval <= 0) {
            return body;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        boolean titleSent = false;
        for (int done = 0; done < body.length; done += metaInterval) {
            int n = Math.min(metaInterval, body.length - done);
            out.write(body, done, n);
            if (n == metaInterval) {
                byte[] text = titleSent ? new byte[0] : title.getBytes(StandardCharsets.UTF_8);
                int blocks = (text.length + 15) / 16;
                out.write(blocks);
                out.write(text, 0, text.length);
                out.write(new byte[blocks * 16 - text.length], 0, blocks * 16 - text.length);
                titleSent = true;
            }
        }
        return out.toByteArray();
    }

    static SSLContext tls() {
        try (InputStream in = IcecastTestServer.class.getResourceAsStream("test-tls.p12")) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, "testpass".toCharArray());
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, "testpass".toCharArray());
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(store);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
            return context;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** count MPEG audio frames of the given 4-byte header and length, numbered in their 5th byte. */
    static byte[] mpegFrames(int count, int header, int length) {
        byte[] frames = new byte[count * length];
        for (int i = 0; i < count; i++) {
            frames[i * length] = (byte) (header >> 24);
            frames[i * length + 1] = (byte) (header >> 16);
            frames[i * length + 2] = (byte) (header >> 8);
            frames[i * length + 3] = (byte) header;
            frames[i * length + 4] = (byte) i;
        }
        return frames;
    }

    /** count ADTS frames (AAC LC, 44.1 kHz, stereo) of payloadLength bytes, numbered in their first byte. */
    static byte[] adtsFrames(int count, int payloadLength) {
        int length = payloadLength + 7;
        byte[] frames = new byte[count * length];
        for (int i = 0; i < count; i++) {
            int at = i * length;
            byte[] header = {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) (0x80 | (length >> 11)), (byte) (length >> 3),
                (byte) ((length & 7) << 5 | 0x1F), (byte) 0xFC};
            System.arraycopy(header, 0, frames, at, 7);
            frames[at + 7] = (byte) i;
        }
        return frames;
    }
}
