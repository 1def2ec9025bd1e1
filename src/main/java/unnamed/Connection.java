package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;

/**
 * A TCP connection driven by ConnectionManager's thread: a non-blocking socket registered with the
 * shared selector. Received bytes go to onData with the unconsumed part (position..limit) kept
 * for the next call, at index 0 of the buffer's array; writes queue in sendBuffer until the socket
 * takes them. BaseConnection is the same thing.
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
        onHandshakeDone();
        onConnect();
    }

    private void read() throws IOException {
        int count = channel.read(readBuffer);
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
        channel.write(sendBuffer);
        if (key != null && key.isValid()) {
            key.interestOps(sendBuffer.hasRemaining() ? SelectionKey.OP_READ | SelectionKey.OP_WRITE : SelectionKey.OP_READ);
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
