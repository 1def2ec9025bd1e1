package unnamed;

import android.os.Handler;
import android.util.Size;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One track of a connection and the buffer of its frames. The connection fills in what it knows
 * (ids, name, codec, size, timescale) and feeds frames in the track's timescale; the player takes
 * them with nextPacket(). The first frame after a (re)start marks the track started and reports
 * the buffer ready on the player's handler. TrackInfo is the same thing.
 */
public class ClockState {
    public int connectionId;
    /** The track's number within its connection (RTMP and SRT: 1 video, 2 audio; Icecast 0). */
    public int trackId;
    public String streamName;
    public String mimeType;
    /** Ticks per second of the timestamps fed in. */
    public int timescale = 1000;
    public BufferState state = BufferState.STOP;
    /** Picture size; null for a track without video. */
    public Size size;
    public int bitrate;
    /** 1 for a media track; other kinds (data) are not played. */
    public int kind = 1;
    public boolean started;
    /** Raw codec config (AVC/HEVC decoder configuration record, AAC AudioSpecificConfig). */
    public byte[] extraData;
    /** The parsed format: MIME, picture size or sample rate and channels. */
    public VideoConfigParser format;
    /** Timestamp of the newest frame received. */
    public MediaTimestamp clock;
    public final ConcurrentLinkedQueue<MediaPacket> packets = new ConcurrentLinkedQueue<>();
    /** Timestamp of the first frame since the track (re)started. */
    public MediaTimestamp firstTimestamp;
    /** Timestamp of the newest frame taken by the player (the first frame until then). */
    public MediaTimestamp playPosition;
    /**
     * Steady mode: the wall-clock time, in us, at which media time 0 is due, as the server's clock
     * data gives it; Long.MIN_VALUE while unknown.
     */
    public long steadyEpochUs = Long.MIN_VALUE;

    public ClockState(int connectionId, int trackId) {
        this.connectionId = connectionId;
        this.trackId = trackId;
    }

    public boolean isVideo() {
        return mimeType != null ? mimeType.startsWith("video/") : size != null;
    }

    /** Called on the player's handler once a (re)started track has its first frame. */
    public void onBufferReady() {
    }

    /** Called when the track has been stopped. */
    public void onBufferRelease() {
    }

    /** Drops the buffered frames; the next frame starts the track again. */
    public void reset() {
        packets.clear();
        started = false;
        clock = null;
    }

    public void setExtraData(byte[] data) {
        this.format = VideoConfigParser.fromExtraData(this.mimeType, data);
        this.extraData = data;
    }

    /** Sets the codec config; a video track takes its picture size from it. */
    public final void setCodecConfig(byte[] data) {
        setExtraData(data);
        VideoConfigParser parsed = isVideo() ? format : null;
        if (parsed != null && parsed.width > 0 && parsed.height > 0) {
            size = new Size(parsed.width, parsed.height);
        }
    }

    public void onSampleData(byte[] data, long timestamp) {
        if (!started && format == null && "audio/mpeg".equals(mimeType)) {
            format = VideoConfigParser.fromMpegHeader(data, 0);
        }
        add(new MediaPacket(new MediaTimestamp(timestamp, timescale), data, true));
    }

    public void onVideoSample(long timestamp, byte[] data, boolean keyFrame) {
        // A decoder can only start on a key frame.
        if (!started && !keyFrame) {
            return;
        }
        add(new MediaPacket(new MediaTimestamp(timestamp, timescale), data, keyFrame));
    }

    public void onPacketReceived(MediaPacket packet) {
    }

    private void add(MediaPacket packet) {
        packets.add(packet);
        clock = packet.timestamp;
        onPacketReceived(packet);
        if (!started) {
            firstTimestamp = packet.timestamp;
            playPosition = packet.timestamp;
            started = true;
            StreamPlayer player = ConnectionManager.INSTANCE.getCallbacks(connectionId);
            Handler handler = player != null ? player.getHandler() : null;
            // Posted behind the stream info the connection posted before its first frame, so the
            // player has its renderer when it hears of the ready buffer.
            if (handler != null) {
                handler.post(this::onBufferReady);
            } else {
                onBufferReady();
            }
        }
    }

    /** The oldest buffered frame, or null when none is buffered. */
    public MediaPacket nextPacket() {
        MediaPacket packet = packets.poll();
        if (packet != null) {
            playPosition = packet.timestamp;
        }
        return packet;
    }

    /** The oldest buffered frame without taking it. */
    public MediaPacket peekPacket() {
        return packets.peek();
    }

    /**
     * Seconds by which media time us is ahead of the steady target now (positive: too early);
     * 0 without the server's clock data.
     */
    public double deviation(long us) {
        if (steadyEpochUs == Long.MIN_VALUE) {
            return 0.0d;
        }
        return (steadyEpochUs + us - System.currentTimeMillis() * 1000L) / 1000000.0d;
    }

    /** An audio frame; timestamp in the track's timescale. */
    public final void writeFrame(byte[] data, long timestamp) {
        onSampleData(data, timestamp);
    }

    /** A video frame: decoding timestamp and composition offset in the track's timescale. */
    public final void queueVideoFrame(long timestamp, int compositionOffset, byte[] data, boolean keyFrame) {
        onVideoSample(timestamp + compositionOffset, data, keyFrame);
    }
}
