/*
 * Acts as the server side of an RTMP session on a loopback socket so player tests have something
 * to play. A daemon thread accepts clients one after another; serve() answers the handshake, then
 * reads messages in a loop, with handle() and command() replying, and play or the first
 * acknowledgement triggers media(), which sends metadata, sequence headers and frames. Settings
 * are plain fields read by that thread; what the client sends back lands in volatile fields and a
 * copy-on-write list that tests poll. All output goes through the synchronized send(), which also
 * counts the bytes written.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An RTMP server on 127.0.0.1 for one client: handshake, connect, createStream and play, then
 * onMetaData, the AVC and AAC sequence headers and a few frames of a 320x240 H.264 + 44.1 kHz
 * stereo AAC stream, sent with chunk header formats 0 to 3 and split over 128-byte chunks.
 */
final class RtmpTestServer implements AutoCloseable {
    static final int FRAMES = 5;

    final ServerSocket server;
    final Thread thread;
    String app = "live";
    /** Refusal description sent instead of accepting connect; null to accept. */
    String refusal;
    int windowAckSize;
    int videoChunkStream = 6;
    int audioChunkStream = 4;
    long baseTimestamp;
    boolean amf3Result;
    /** False: the play is answered, but no publisher sends frames. */
    boolean frames = true;
    volatile String connectedApp;
    volatile String playName;
    final List<Long> acks = new CopyOnWriteArrayList<>();
    volatile byte[] pong;
    volatile long sentAfterHandshake;

    private OutputStream out;
    private int inChunkSize = 128;

    RtmpTestServer() throws IOException {
        // Port 0 takes a free port, read back by port(); the 15-second accept timeout makes
        // accept() throw now and then so run() re-checks whether close() was called.
        server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        server.setSoTimeout(15000);
        thread = new Thread(this::run, "RtmpTestServer");
        thread.setDaemon(true);
    }

    RtmpTestServer start() {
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

    /** Serves one client at a time until closed, so a player that connects again is served. */
    private void run() {
        while (!server.isClosed()) {
            serve();
        }
    }

    private void serve() {
        // The client socket closes however the read loop ends; its read timeout keeps a silent
        // client from holding the thread for more than 15 seconds.
        try (Socket socket = server.accept()) {
            socket.setSoTimeout(15000);
            socket.setTcpNoDelay(true);
            DataInputStream in = new DataInputStream(socket.getInputStream());
            out = socket.getOutputStream();
            byte[] c0c1 = new byte[1537];
            in.readFully(c0c1);
            byte[] s0s1s2 = new byte[3073];
            s0s1s2[0] = 3;
            // C0 and C1 arrive as 1537 bytes; the reply is S0 (version 3), S1 left as zero bytes,
            // and S2 echoing the client's C1 at offset 1537.
            System.arraycopy(c0c1, 1, s0s1s2, 1537, 1536);
            out.write(s0s1s2);
            in.readFully(new byte[1536]);
            while (true) {
                handle(readMessage(in));
            }
        } catch (IOException e) {
            // the client went away, or the test is over
        }
    }

    /** type, stream id, payload */
    private Object[] readMessage(DataInputStream in) throws IOException {
        int first = in.readUnsignedByte();
        if (first >> 6 != 0) {
            throw new IOException("the client sends only chunk format 0");
        }
        byte[] header = new byte[11];
        in.readFully(header);
        ByteBuffer h = ByteBuffer.wrap(header);
        // Length is the 24-bit big-endian field at header bytes 3 to 5; the stream id at 7 is
        // little-endian, hence reverseBytes.
        int length = ((header[3] & 0xFF) << 16) | ((header[4] & 0xFF) << 8) | (header[5] & 0xFF);
        int type = header[6];
        int streamId = Integer.reverseBytes(h.getInt(7));
        byte[] payload = new byte[length];
        int done = 0;
        // A payload longer than inChunkSize comes in several chunks, each continuation led by a
        // one-byte basic header that is skipped; 300 bytes at 128 read as 128, 128 and 44.
        while (done < length) {
            if (done > 0) {
                in.readUnsignedByte();
            }
            int n = Math.min(inChunkSize, length - done);
            in.readFully(payload, done, n);
            done += n;
        }
        return new Object[] {type, streamId, payload};
    }

    private void handle(Object[] message) throws IOException {
        int type = (Integer) message[0];
        ByteBuffer payload = ByteBuffer.wrap((byte[]) message[2]);
        if (type == 1) {
            inChunkSize = payload.getInt(0);
        } else if (type == 3) {
            acks.add(payload.getInt(0) & 0xFFFFFFFFL);
            if (acks.size() == 1) {
                // a second window, for a second acknowledgement
                media();
            }
        } else if (type == 4 && payload.getShort(0) == 7) {
            pong = (byte[]) message[2];
        } else if (type == 20) {
            command(payload);
        }
    }

    private void command(ByteBuffer payload) throws IOException {
        String name = str(payload, 0);
        // Offsets assume the name is an AMF0 short string: marker, 2-byte length and bytes, then a
        // number marker and 8-byte transaction id; for "connect" the transaction is at 11 and the
        // next value at 19.
        double transaction = payload.getDouble(name.length() + 4);
        int pos = name.length() + 12;
        if (name.equals("connect")) {
            connectedApp = objectString(payload, pos, "app");
            // A set refusal takes precedence over the app check; either way the client gets _error
            // and no window size or _result, and the loop keeps reading until the client closes.
            if (refusal != null || !app.equals(connectedApp)) {
                String description = refusal != null ? refusal : "Application (" + connectedApp + ") not found";
                sendCommand(3, 0, new Amf().string("_error").number(transaction).nul()
                        .object("level", "error", "code", "NetConnection.Connect.Rejected", "description", description));
                return;
            }
            if (windowAckSize > 0) {
                send(2, 0, 0, 5, 0, ByteBuffer.allocate(4).putInt(windowAckSize).array());
            }
            Amf result = new Amf().string("_result").number(transaction).object("fmsVer", "FMS/3,0,1,123")
                    .object("level", "status", "code", "NetConnection.Connect.Success", "description", "Connection succeeded.");
            if (amf3Result) {
                // The AMF3 command form (type 17) starts with a format byte, left at 0, ahead of
                // the same AMF0 values.
                byte[] amf0 = result.bytes();
                byte[] amf3 = new byte[amf0.length + 1];
                System.arraycopy(amf0, 0, amf3, 1, amf0.length);
                send(3, 0, 0, 17, 0, amf3);
            } else {
                sendCommand(3, 0, result);
            }
        } else if (name.equals("createStream")) {
            sendCommand(3, 0, new Amf().string("_result").number(transaction).nul().number(1));
        } else if (name.equals("play")) {
            // pos + 1 steps over the null after the transaction id to the stream name.
            playName = str(payload, pos + 1);
            send(2, 0, 0, 4, 0, new byte[] {0, 0, 0, 0, 0, 1});
            sendCommand(5, 1, new Amf().string("onStatus").number(0).nul()
                    .object("level", "status", "code", "NetStream.Play.Start", "description", "Started playing " + playName + "."));
            // A ping request (event 6) whose timestamp 0x1234 the client must echo in event 7,
            // stored in pong by handle().
            send(2, 0, 0, 4, 0, new byte[] {0, 6, 0, 0, 0x12, 0x34});
            if (frames) {
                media();
            }
        }
    }

    private static String str(ByteBuffer payload, int pos) {
        return new String(payload.array(), pos + 3, payload.getShort(pos + 1), StandardCharsets.UTF_8);
    }

    /**
     * Starts at the object marker, skipped first; each key is a 2-byte length and bytes, and a
     * non-matching value is skipped by its marker: a number takes 9 bytes, a boolean 2, anything
     * else is read as a short string of 3 plus its length.
     */
    private static String objectString(ByteBuffer payload, int pos, String wanted) {
        pos += 1;
        while (true) {
            int keyLength = payload.getShort(pos);
            String key = new String(payload.array(), pos + 2, keyLength, StandardCharsets.UTF_8);
            pos += 2 + keyLength;
            if (key.equals(wanted)) {
                return str(payload, pos);
            }
            int type = payload.get(pos);
            pos += type == 0 ? 9 : type == 1 ? 2 : 3 + payload.getShort(pos + 1);
        }
    }

    /**
     * Sends onMetaData as a data message on stream 1, the AVC and AAC sequence headers in format 0
     * at baseTimestamp, then FRAMES video and audio frames interleaved; each call starts again
     * from the same timestamps.
     */
    void media() throws IOException {
        byte[] meta = new Amf().string("onMetaData").ecma("width", 320.0, "height", 240.0, "videocodecid", 7.0,
                "audiocodecid", 10.0, "encoder", "test", "stereo", true).bytes();
        send(5, 0, 0, 18, 1, meta);
        byte[] avcHeader = concat(new byte[] {0x17, 0, 0, 0, 0}, SldpTestServer.avcConfig(320, 240));
        send(videoChunkStream, 0, baseTimestamp, 9, 1, avcHeader);
        send(audioChunkStream, 0, baseTimestamp, 8, 1, new byte[] {(byte) 0xAF, 0, 0x12, 0x10});
        for (int i = 0; i < FRAMES; i++) {
            byte[] frame = new byte[300];
            // Byte 0 marks the first frame a keyframe and later ones inter frames, byte 1 = 1 a
            // coded frame, bytes 2 to 4 a composition offset of 40 after the first, byte 5 the
            // index.
            frame[0] = (byte) (i == 0 ? 0x17 : 0x27);
            frame[1] = 1;
            frame[4] = (byte) (i == 0 ? 0 : 40);
            frame[5] = (byte) i;
            // fmt 1 carries a delta, length and type; the first frame follows the header at delta 0
            boolean absolute = i == 0 && baseTimestamp > 0;
            // With a nonzero base the first frame goes in format 0 at the absolute time, so above
            // 0xFFFFFF it carries extended timestamps in its format 0 chunk and both
            // continuations; otherwise format 1 at delta 0, and later frames format 1 at delta 40.
            send(videoChunkStream, absolute ? 0 : 1, absolute ? baseTimestamp : i == 0 ? 0 : 40, 9, 1, frame);
            byte[] audio = new byte[20];
            audio[0] = (byte) 0xAF;
            audio[1] = 1;
            audio[2] = (byte) i;
            // fmt 2 sets the delta, then fmt 3 repeats the delta and length
            send(audioChunkStream, i == 1 ? 2 : i == 0 ? 1 : 3, i == 0 ? 0 : 23, 8, 1, audio);
        }
        out.flush();
    }

    /**
     * H.264 Baseline SPS: header 0x67, profile 66, level 30, then Exp-Golomb fields; width in
     * macroblocks minus 1 is 19, so 20 × 16 = 320, height in map units minus 1 is 14, so 15 × 16 =
     * 240 with frame_mbs_only set; the last 1 bit is the stop bit.
     */
    static byte[] sps320x240() {
        SldpTestServer.Bits bits = new SldpTestServer.Bits();
        bits.put(0x67, 8).put(66, 8).put(0xC0, 8).put(30, 8);
        bits.ue(0).ue(0).ue(2).ue(1).put(0, 1).ue(19).ue(14).put(1, 1).put(1, 1).put(0, 1).put(0, 1).put(1, 1);
        return bits.bytes();
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    private void sendCommand(int chunkStream, int streamId, Amf amf) throws IOException {
        send(chunkStream, 0, 0, 20, streamId, amf.bytes());
    }

    /** Sends a message in 128-byte chunks, the first with the given header format. */
    private synchronized void send(int chunkStream, int fmt, long time, int type, int streamId, byte[] payload) throws IOException {
        ByteArrayOutputStream chunks = new ByteArrayOutputStream();
        // A time of 0xFFFFFF or more puts 0xFFFFFF in the 24-bit field and the full value in a
        // 4-byte extended field, written after the header of every chunk of the message,
        // continuations included.
        boolean extended = time >= 0xFFFFFF;
        // The done == 0 term and the break below give an empty payload exactly one chunk header.
        for (int done = 0; done < payload.length || done == 0; done += 128) {
            int format = done == 0 ? fmt : 3;
            basicHeader(chunks, format, chunkStream);
            if (format < 3) {
                int24(chunks, extended ? 0xFFFFFF : (int) time);
                if (format < 2) {
                    int24(chunks, payload.length);
                    chunks.write(type);
                }
                if (format == 0) {
                    chunks.write(ByteBuffer.allocate(4).putInt(Integer.reverseBytes(streamId)).array(), 0, 4);
                }
            }
            if (extended) {
                chunks.write(ByteBuffer.allocate(4).putInt((int) time).array(), 0, 4);
            }
            chunks.write(payload, done, Math.min(128, payload.length - done));
            if (payload.length == 0) {
                break;
            }
        }
        byte[] bytes = chunks.toByteArray();
        out.write(bytes);
        sentAfterHandshake += bytes.length;
    }

    private static void basicHeader(ByteArrayOutputStream out, int fmt, int chunkStream) {
        // Ids 2 to 63 fit the low 6 bits; 64 to 319 put 0 there and id minus 64 in a second byte
        // (300 gives 236); larger ids put 1 there and id minus 64 in two bytes, low byte first.
        if (chunkStream < 64) {
            out.write(fmt << 6 | chunkStream);
        } else if (chunkStream < 320) {
            out.write(fmt << 6);
            out.write(chunkStream - 64);
        } else {
            out.write(fmt << 6 | 1);
            out.write((chunkStream - 64) & 0xFF);
            out.write((chunkStream - 64) >> 8);
        }
    }

    private static void int24(ByteArrayOutputStream out, int value) {
        out.write(value >> 16);
        out.write(value >> 8);
        out.write(value);
    }

    /** AMF0 writer. */
    static final class Amf {
        private final ByteBuffer buffer = ByteBuffer.allocate(4096);

        Amf string(String value) {
            AmfReader.writeString(buffer, value);
            return this;
        }

        Amf number(double value) {
            buffer.put((byte) 0).putDouble(value);
            return this;
        }

        Amf nul() {
            buffer.put((byte) 5);
            return this;
        }

        Amf object(Object... pairs) {
            buffer.put((byte) 3);
            return properties(pairs);
        }

        Amf ecma(Object... pairs) {
            // Marker 8, a 4-byte count of pairs (6 for onMetaData), then the same key and value
            // list as an object.
            buffer.put((byte) 8).putInt(pairs.length / 2);
            return properties(pairs);
        }

        Amf properties(Object... pairs) {
            for (int i = 0; i < pairs.length; i += 2) {
                AmfReader.writeKey(buffer, (String) pairs[i]);
                value(pairs[i + 1]);
            }
            // An empty key followed by marker 9 ends the object or array.
            buffer.put(new byte[] {0, 0, 9});
            return this;
        }

        Amf value(Object value) {
            if (value instanceof String) {
                return string((String) value);
            }
            if (value instanceof Boolean) {
                buffer.put((byte) 1).put((byte) ((Boolean) value ? 1 : 0));
                return this;
            }
            return number(((Number) value).doubleValue());
        }

        byte[] bytes() {
            byte[] bytes = new byte[buffer.position()];
            System.arraycopy(buffer.array(), 0, bytes, 0, bytes.length);
            return bytes;
        }
    }
}
