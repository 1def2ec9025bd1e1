package unnamed;

import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Selector;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SLDP: a live stream of several tracks (video renditions, audio) over one WebSocket, from which
 * the player asks for the tracks it wants and switches between them.
 *
 * <p>WebSocket (RFC 6455): {@code GET /app/stream} with {@code Upgrade: websocket},
 * {@code Sec-WebSocket-Key} and version 13; the server answers 101 with the matching
 * {@code Sec-WebSocket-Accept}, anything else ends in DISCONNECTED/HANDSHAKE_FAIL with statusCode
 * and statusText. Frames: the client masks every frame it sends, the server masks none; text and
 * binary messages may come in fragments; a ping is answered with a pong; a close is answered with a
 * close and ends in DISCONNECTED/UNKNOWN_FAIL with the close code and reason. A masked or otherwise
 * malformed server frame is closed with 1002, an oversized message with 1009.
 *
 * <p>Messages; text messages are JSON objects with a "command":
 * <ul>
 * <li>server, once after the upgrade: {@code {"command":"status","steady":false,"streams":[{"id":1,
 *     "name":"live/stream_240","codec":"video/avc","width":320,"height":240,"bitrate":400000,
 *     "timescale":90000}, ...]}}: one track per entry, none of them sent until asked for. codec is
 *     the MIME type; width and height are given for video; a codec that is neither video/ nor
 *     audio/ is a data track. steady tells whether the server keeps steady (synchronised) time.
 * <li>client: {@code {"command":"play","streams":[{"id":1,"offset":0,"duration":0}]}}: start sending
 *     these tracks, each from offset ms behind the live edge (the request's own offset, or else the
 *     connection's start offset). duration is 0 for a track to play; for a probe it is how many ms
 *     of media the client measures. Either is sent until cancelled: the client cancels a probe
 *     once it has judged it.
 * <li>client: {@code {"command":"cancel","streams":[1, 2]}}: stop sending these tracks.
 * <li>server, binary: one media frame. Big-endian header of 17 bytes: u32 track id, u8 type
 *     (0 codec config, 1 key frame, 2 other frame), u64 timestamp (decoding time, in the track's
 *     timescale), s32 composition offset (video; 0 for audio); the rest is the payload: the codec
 *     config (AVC/HEVC decoder configuration record, AAC AudioSpecificConfig) or the frame. The
 *     server sends a track's config before its first frame and starts video on a key frame.
 * </ul>
 * States: CONNECTED when the socket connects; STEADY_SUPPORT_CHECK (SUCCESS or STEADY_UNSUPPORTED)
 * after the status when the request asked for steady playback; PLAY once the first tracks are asked
 * for; DISCONNECTED with a reason. A probe is measured by the track buffers themselves as the
 * frames arrive.
 */
public final class SldpConnection extends Connection {
    public static final String WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    public static final int TEXT = 1;
    public static final int BINARY = 2;
    public static final int CLOSE = 8;
    public static final int PING = 9;
    public static final int PONG = 10;
    public static final int HEADER_SIZE = 17;
    public static final int MAX_MESSAGE = 4 * 1024 * 1024;

    public final String path;
    public final int startOffset;
    public final String key;
    public final ResponseParser responseParser = new ResponseParser();
    public final SecureRandom random = new SecureRandom();
    /** 1 connecting, 2 upgrade sent, 3 open, 4 closed. */
    public int state = 1;
    public ConnectFailure failReason = ConnectFailure.CONN_FAIL;
    /** The tracks of the status message by id, in its order. */
    public final Map<Integer, ClockState> tracks = new LinkedHashMap<>();
    /** A fragmented message being put together, and its opcode. */
    public ByteArrayOutputStream message;
    public int messageOpcode;

    public SldpConnection(ConnectionParams params, Selector selector, ConfigFactory factory, StreamPlayer callbacks) throws IOException {
        super(params, selector, factory, callbacks);
        this.path = "/" + params.app + "/" + params.stream;
        this.startOffset = params.offset;
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        this.key = Base64.encodeToString(nonce, Base64.NO_WRAP);
    }

    /** The Sec-WebSocket-Accept value that answers a key. */
    public static String acceptFor(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest((key + WEBSOCKET_GUID).getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One final WebSocket frame; masked with the 4-byte mask unless it is null. */
    public static byte[] frame(int opcode, byte[] payload, byte[] mask) {
        int length = payload.length;
        int header = 2 + (length > 0xFFFF ? 8 : length > 125 ? 2 : 0) + (mask != null ? 4 : 0);
        ByteBuffer out = ByteBuffer.allocate(header + length);
        out.put((byte) (0x80 | opcode));
        int maskBit = mask != null ? 0x80 : 0;
        if (length > 0xFFFF) {
            out.put((byte) (maskBit | 127)).putLong(length);
        } else if (length > 125) {
            out.put((byte) (maskBit | 126)).putShort((short) length);
        } else {
            out.put((byte) (maskBit | length));
        }
        if (mask != null) {
            out.put(mask);
        }
        for (int i = 0; i < length; i++) {
            out.put((byte) (mask != null ? payload[i] ^ mask[i & 3] : payload[i]));
        }
        return out.array();
    }

    @Override
    public ClockState getStream(int trackId) {
        return tracks.get(trackId);
    }

    @Override
    public Collection getStreams() {
        return new ArrayList<>(tracks.values());
    }

    @Override
    public void onConnect() {
        notifyState(ConnectionEvent.CONNECTED, ConnectFailure.SUCCESS);
        failReason = ConnectFailure.HANDSHAKE_FAIL;
        try {
            sendString("GET " + path + " HTTP/1.1\r\nHost: " + host + ":" + port + "\r\nUpgrade: websocket\r\n"
                    + "Connection: Upgrade\r\nSec-WebSocket-Key: " + key + "\r\nSec-WebSocket-Version: 13\r\n"
                    + "User-Agent: " + userAgent + "\r\n\r\n");
        } catch (IOException e) {
            Log.e("SldpConnection", "upgrade request failed: " + e);
            disconnect();
            return;
        }
        state = 2;
    }

    @Override
    public void onRead(ByteBuffer data) {
        if (state == 2) {
            int end = responseParser.parse(data.limit(), data.array());
            if (end < 0) {
                Log.e("SldpConnection", "failed to parse upgrade response");
                disconnect();
            } else if (responseParser.complete) {
                if (responseParser.statusCode != 101 || !acceptFor(key).equals(responseParser.webSocketAccept)) {
                    putInfo("statusCode", responseParser.statusCode);
                    putInfo("statusText", responseParser.statusText);
                    disconnect();
                    return;
                }
                data.position(end);
                failReason = ConnectFailure.UNKNOWN_FAIL;
                state = 3;
            }
            return;
        }
        while (state == 3 && data.remaining() >= 2) {
            byte[] bytes = data.array();
            int start = data.position();
            int first = bytes[start] & 0xFF;
            int second = bytes[start + 1] & 0xFF;
            long length = second & 0x7F;
            int header = 2;
            if (length == 126) {
                if (data.remaining() < 4) {
                    return;
                }
                length = data.getShort(start + 2) & 0xFFFF;
                header = 4;
            } else if (length == 127) {
                if (data.remaining() < 10) {
                    return;
                }
                length = data.getLong(start + 2);
                header = 10;
            }
            if ((second & 0x80) != 0) {
                fail(1002, "masked frame");
                return;
            }
            if (length < 0 || length > data.capacity() - header) {
                fail(1009, "frame too large");
                return;
            }
            if (data.remaining() < header + length) {
                return;
            }
            byte[] payload = new byte[(int) length];
            System.arraycopy(bytes, start + header, payload, 0, payload.length);
            data.position(start + header + payload.length);
            onFrame((first & 0x80) != 0, first & 0x70, first & 0x0F, payload);
        }
    }

    private void onFrame(boolean fin, int reserved, int opcode, byte[] payload) {
        if (reserved != 0 || (opcode >= CLOSE && (!fin || payload.length > 125))) {
            fail(1002, "bad frame");
            return;
        }
        switch (opcode) {
            case 0:
                if (message == null) {
                    fail(1002, "continuation without a message");
                    return;
                }
                if (message.size() + payload.length > MAX_MESSAGE) {
                    fail(1009, "message too large");
                    return;
                }
                message.write(payload, 0, payload.length);
                if (fin) {
                    byte[] whole = message.toByteArray();
                    message = null;
                    onMessage(messageOpcode, whole);
                }
                return;
            case TEXT:
            case BINARY:
                if (message != null) {
                    fail(1002, "message inside a fragmented message");
                    return;
                }
                if (fin) {
                    onMessage(opcode, payload);
                } else {
                    message = new ByteArrayOutputStream();
                    message.write(payload, 0, payload.length);
                    messageOpcode = opcode;
                }
                return;
            case CLOSE:
                int code = payload.length >= 2 ? ((payload[0] & 0xFF) << 8 | (payload[1] & 0xFF)) : 1005;
                Log.d("SldpConnection", "closed by server, code " + code);
                putInfo("code", code);
                putInfo("reason", payload.length > 2 ? new String(payload, 2, payload.length - 2, StandardCharsets.UTF_8) : "");
                sendFrame(CLOSE, payload.length >= 2 ? new byte[] {payload[0], payload[1]} : new byte[0]);
                disconnect();
                return;
            case PING:
                sendFrame(PONG, payload);
                return;
            case PONG:
                return;
            default:
                fail(1002, "unknown opcode " + opcode);
        }
    }

    private void onMessage(int opcode, byte[] payload) {
        if (opcode == BINARY) {
            onMediaFrame(ByteBuffer.wrap(payload));
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            if ("status".equals(json.optString("command")) && tracks.isEmpty()) {
                onStatus(json);
            }
        } catch (JSONException e) {
            Log.w("SldpConnection", "bad message: " + e);
        }
    }

    /** Creates one track per stream of the status and tells the player. */
    private void onStatus(JSONObject status) throws JSONException {
        JSONArray streams = status.getJSONArray("streams");
        for (int i = 0; i < streams.length(); i++) {
            JSONObject stream = streams.getJSONObject(i);
            ClockState track = streamFactory.createStream();
            track.connectionId = connectionId;
            track.trackId = stream.getInt("id");
            track.streamName = stream.optString("name");
            track.mimeType = stream.getString("codec");
            track.timescale = stream.optInt("timescale", 1000);
            track.bitrate = stream.optInt("bitrate");
            track.kind = track.mimeType.startsWith("video/") || track.mimeType.startsWith("audio/") ? 1 : 2;
            if (track.mimeType.startsWith("video/")) {
                track.size = new Size(stream.optInt("width"), stream.optInt("height"));
            }
            track.state = BufferState.STOP;
            tracks.put(track.trackId, track);
        }
        StreamRequest request = callbacks != null ? (StreamRequest) callbacks.streamInfos.get(connectionId) : null;
        if (request != null && request.steady) {
            notifyState(ConnectionEvent.STEADY_SUPPORT_CHECK,
                    status.optBoolean("steady") ? ConnectFailure.SUCCESS : ConnectFailure.STEADY_UNSUPPORTED);
        }
        notifyStreamsReady();
    }

    private void onMediaFrame(ByteBuffer frame) {
        if (frame.remaining() < HEADER_SIZE) {
            Log.w("SldpConnection", "short media frame");
            return;
        }
        ClockState track = tracks.get(frame.getInt());
        int type = frame.get();
        long timestamp = frame.getLong();
        int compositionOffset = frame.getInt();
        // Frames of a track not (or no longer) asked for are dropped, and so are those of a track
        // that had a config before its config comes again (after a play, frames of the cancelled
        // play may still come); a track whose stream sends no config takes its frames.
        if (track == null || track.state != BufferState.PLAY || type != 0 && track.format == null && track.extraData != null) {
            return;
        }
        byte[] payload = new byte[frame.remaining()];
        frame.get(payload);
        if (type == 0) {
            track.setExtraData(payload);
        } else if (track.isVideo()) {
            track.queueVideoFrame(timestamp, compositionOffset, payload, type == 1);
        } else {
            track.writeFrame(payload, timestamp);
        }
    }

    @Override
    public void setSelections(Vector selections) {
        play(selections);
        notifyState(ConnectionEvent.PLAY, ConnectFailure.SUCCESS);
    }

    @Override
    public void onEvents(List events) {
        play(events);
    }

    /** Asks for the tracks of the requests; each starts over from its first frame. */
    private void play(List events) {
        JSONArray streams = new JSONArray();
        try {
            for (Object item : events) {
                PendingEvent event = (PendingEvent) item;
                ClockState track = tracks.get(event.trackId);
                if (track == null) {
                    continue;
                }
                track.reset();
                track.state = BufferState.PLAY;
                streams.put(new JSONObject().put("id", event.trackId).put("offset", event.offset != 0 ? event.offset : startOffset)
                        .put("duration", event.durationMs));
            }
            if (streams.length() > 0) {
                sendText(new JSONObject().put("command", "play").put("streams", streams));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops the tracks that play; each is released on the player's handler. */
    @Override
    public void onStateEvents(List trackIds) {
        JSONArray streams = new JSONArray();
        List<ClockState> stopped = new ArrayList<>();
        for (Object id : trackIds) {
            ClockState track = tracks.get((Integer) id);
            if (track != null && track.state == BufferState.PLAY && !stopped.contains(track)) {
                track.state = BufferState.STOP;
                stopped.add(track);
                streams.put(track.trackId);
            }
        }
        if (stopped.isEmpty()) {
            return;
        }
        try {
            sendText(new JSONObject().put("command", "cancel").put("streams", streams));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Handler handler = callbacks != null ? callbacks.getHandler() : null;
        for (ClockState track : stopped) {
            if (handler != null) {
                handler.post(track::onBufferRelease);
            } else {
                track.onBufferRelease();
            }
        }
    }

    private void sendText(JSONObject json) {
        sendFrame(TEXT, json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void sendFrame(int opcode, byte[] payload) {
        if (state != 3) {
            return;
        }
        try {
            writeFrame(opcode, payload);
        } catch (IOException e) {
            Log.e("SldpConnection", "send failed: " + e);
            disconnect();
        }
    }

    private void writeFrame(int opcode, byte[] payload) throws IOException {
        byte[] mask = new byte[4];
        random.nextBytes(mask);
        byte[] bytes = frame(opcode, payload, mask);
        write(bytes, 0, bytes.length);
    }

    /** Closes the WebSocket with a protocol error. */
    private void fail(int code, String reason) {
        Log.e("SldpConnection", reason);
        putInfo("code", code);
        putInfo("reason", reason);
        byte[] text = reason.getBytes(StandardCharsets.UTF_8);
        byte[] payload = new byte[2 + text.length];
        payload[0] = (byte) (code >> 8);
        payload[1] = (byte) code;
        System.arraycopy(text, 0, payload, 2, text.length);
        sendFrame(CLOSE, payload);
        disconnect();
    }

    private void putInfo(String name, Object value) {
        try {
            statusInfo.put(name, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends the session: a close frame (1000), then the socket. */
    @Override
    public void release() {
        if (state == 3) {
            try {
                writeFrame(CLOSE, new byte[] {0x03, (byte) 0xE8});
            } catch (IOException e) {
                Log.w("SldpConnection", "close frame not sent: " + e);
            }
        }
        super.release();
    }

    @Override
    public synchronized void disconnect() {
        if (state != 4) {
            state = 4;
            super.disconnect();
            notifyState(ConnectionEvent.DISCONNECTED, failReason);
        }
    }
}
