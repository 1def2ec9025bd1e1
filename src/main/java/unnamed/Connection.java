package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLParameters;

/**
 * A TCP connection driven by ConnectionManager's thread: a non-blocking socket registered with the
 * shared selector. Received bytes go to onData with the unconsumed part (position..limit) kept
 * for the next call, at index 0 of the buffer's array; writes queue in sendBuffer until the socket
 * takes them. A secure connection (https, sldps, wss, rtmps) runs TLS over the socket: the
 * buffers hold plain bytes and the TLS records pass through netIn and netOut. BaseConnection is the
 * same thing.
 */
public abstract class Connection extends ConnectionGroup {
    public final String host;
    public final int port;
    public final boolean secure;
    public final String userAgent;
    public final Selector selector;
    public SocketChannel channel;
    public SelectionKey key;
    public final ByteBuffer readBuffer = ByteBuffer.allocate(512 * 1024);
    /** Bytes not yet sent, between position and limit. */
    public final ByteBuffer sendBuffer = ByteBuffer.allocate(256 * 1024);
    public final ByteBuffer writeBuffer = sendBuffer;
    /** Raised by the connection thread every 2 s, reset by every read; the connection closes above 5. */
    public int inactivityCount;
    /** How many new bytes the read being handled brought. */
    public int bytesRead;
    public boolean closed;
    private SSLEngine tls;
    private ByteBuffer netIn;
    private ByteBuffer netOut;
    private boolean ready;

    public Connection(ConnectionParams params, Selector selector, ConfigFactory factory, StreamPlayer callbacks) throws IOException {
        super(params.id, factory, callbacks);
        this.host = params.host;
        this.port = params.port;
        this.secure = params.secure;
        this.userAgent = params.userAgent;
        this.selector = selector;
        sendBuffer.limit(0);
    }

    /** Opens the socket; runs on the connection thread. */
    public void activate() {
        if (closed) {
            return;
        }
        try {
            channel = SocketChannel.open();
            channel.configureBlocking(false);
            key = channel.register(selector, SelectionKey.OP_CONNECT, this);
            if (channel.connect(new InetSocketAddress(host, port))) {
                connected();
            }
        } catch (Exception e) {
            Log.e("Connection", "connect to " + host + ":" + port + " failed: " + e);
            close();
        }
    }

    public void handleKey(SelectionKey key) {
        try {
            if (key.isConnectable() && channel.finishConnect()) {
                connected();
            }
            if (key.isValid() && key.isReadable()) {
                read();
            }
            if (key.isValid() && key.isWritable()) {
                flush();
            }
        } catch (Exception e) {
            Log.e("Connection", Log.getStackTraceString(e));
            close();
        }
    }

    private void connected() throws IOException {
        key.interestOps(SelectionKey.OP_READ);
        inactivityCount = 0;
        if (secure) {
            try {
                tls = SSLContext.getDefault().createSSLEngine(host, port);
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
            tls.setUseClientMode(true);
            SSLParameters parameters = tls.getSSLParameters();
            parameters.setEndpointIdentificationAlgorithm("HTTPS");
            tls.setSSLParameters(parameters);
            netIn = ByteBuffer.allocate(tls.getSession().getPacketBufferSize());
            netOut = ByteBuffer.allocate(tls.getSession().getPacketBufferSize());
            netOut.limit(0);
            tls.beginHandshake();
            flush();
            return;
        }
        ready();
    }

    private void ready() {
        ready = true;
        onHandshakeDone();
        onConnect();
    }

    /** Reads TLS records into netIn and their plain bytes into readBuffer; -1 at the end. */
    private int readTls() throws IOException {
        int count = channel.read(netIn);
        int before = readBuffer.position();
        netIn.flip();
        while (netIn.hasRemaining()) {
            SSLEngineResult result = tls.unwrap(netIn, readBuffer);
            runTasks();
            if (result.getStatus() == SSLEngineResult.Status.CLOSED) {
                return -1;
            }
            if (result.getStatus() != SSLEngineResult.Status.OK) {
                break;
            }
            // The handshake may have to send before it reads on.
            if (result.bytesConsumed() == 0) {
                if (tls.getHandshakeStatus() != SSLEngineResult.HandshakeStatus.NEED_WRAP) {
                    break;
                }
                flush();
                if (netOut.hasRemaining()) {
                    break;
                }
            }
        }
        netIn.compact();
        flush();
        return count < 0 ? -1 : readBuffer.position() - before;
    }

    /** Wraps what TLS has to send, the handshake's records or sendBuffer's bytes, and sends it. */
    private void writeTls() throws IOException {
        while (true) {
            channel.write(netOut);
            if (netOut.hasRemaining()) {
                return;
            }
            SSLEngineResult.HandshakeStatus status = tls.getHandshakeStatus();
            boolean handshaking = status != SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING;
            if (handshaking ? status != SSLEngineResult.HandshakeStatus.NEED_WRAP : !ready || !sendBuffer.hasRemaining()) {
                return;
            }
            netOut.clear();
            SSLEngineResult result = tls.wrap(sendBuffer, netOut);
            netOut.flip();
            runTasks();
            if (result.getStatus() == SSLEngineResult.Status.CLOSED) {
                throw new IOException("TLS closed");
            }
        }
    }

    private void runTasks() {
        Runnable task;
        while ((task = tls.getDelegatedTask()) != null) {
            task.run();
        }
    }

    private void read() throws IOException {
        int count = tls != null ? readTls() : channel.read(readBuffer);
        if (!ready && !closed && tls.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING) {
            ready();
        }
        if (count < 0) {
            Log.d("Connection", "closed by peer");
            close();
            return;
        }
        if (count == 0) {
            return;
        }
        inactivityCount = 0;
        bytesRead = count;
        readBuffer.flip();
        while (true) {
            int before = readBuffer.remaining();
            onData(readBuffer);
            bytesRead = 0;
            readBuffer.compact();
            // Goes on while a call consumed something and left bytes behind, e.g. the body that
            // came with a response head.
            if (closed || readBuffer.position() == 0 || readBuffer.position() == before) {
                break;
            }
            readBuffer.flip();
        }
        if (!readBuffer.hasRemaining()) {
            Log.e("Connection", "receive buffer full");
            close();
        }
    }

    /** Sends what the socket takes of sendBuffer; waits for the socket to be writable for the rest. */
    public synchronized void flush() throws IOException {
        if (channel == null || closed) {
            return;
        }
        if (tls != null) {
            writeTls();
        } else {
            channel.write(sendBuffer);
        }
        boolean pending = sendBuffer.hasRemaining() || (tls != null && netOut.hasRemaining());
        if (key != null && key.isValid()) {
            key.interestOps(pending ? SelectionKey.OP_READ | SelectionKey.OP_WRITE : SelectionKey.OP_READ);
        }
    }

    public synchronized void write(byte[] data, int offset, int length) throws IOException {
        if (channel == null || closed) {
            throw new IOException("not connected");
        }
        sendBuffer.compact();
        if (sendBuffer.remaining() < length) {
            sendBuffer.flip();
            throw new IOException("send buffer full");
        }
        sendBuffer.put(data, offset, length);
        sendBuffer.flip();
        flush();
    }

    public final void sendBytes(byte[] data, int offset, int length) throws IOException {
        write(data, offset, length);
    }

    public final void writeRange(byte[] data, int offset, int length) throws IOException {
        write(data, offset, length);
    }

    /** Sends the first length bytes of data. */
    public final void writeHeader(int length, byte[] data) throws IOException {
        write(data, 0, length);
    }

    public final void writeBytes(int length, byte[] data) throws IOException {
        writeHeader(length, data);
    }

    public final void sendString(String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        write(bytes, 0, bytes.length);
    }

    /** Called when the socket is connected. */
    public void onConnect() {
    }

    /** Called when the transport is ready, before onConnect. */
    public void onHandshakeDone() {
    }

    /** Received bytes, from position to limit. */
    public void onData(ByteBuffer data) {
        onRead(data);
    }

    public void onRead(ByteBuffer data) {
        data.position(data.limit());
    }

    /** Called every 200 ms or so while nothing is waiting to be sent. */
    public void onTick() {
    }

    public void close() {
        disconnect();
    }

    public void disconnect() {
        closed = true;
        if (key != null) {
            key.cancel();
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e) {
                Log.w("Connection", e.toString());
            }
        }
    }

    @Override
    public void release() {
        close();
    }
}
