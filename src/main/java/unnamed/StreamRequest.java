package unnamed;

import android.util.Size;

/**
 * What the player session asks StreamPlayer to play, built from a saved stream or a link.
 * ConnectionRequest is the same thing.
 */
public final class StreamRequest {
    public String url;
    /** 1 audio and video, 2 video only, 3 audio only; onStreamInfo settles it on the tracks present. */
    public int mode = 1;
    /** Milliseconds buffered before playback starts. */
    public int buffering;
    /** Always render through SyncedPlayer. */
    public boolean direct;
    public int width;
    public int height;
    /** Steady (synchronised) playback. */
    public boolean steady;
    public int sampleRate;
    public int channelCount;
    public int encoding;
    /** Start point of the first track requests (SLDP). */
    public int startPoint;
    /** Audio-only bitrate cap (SLDP). */
    public int maxBitrate;
    /** Restart point after a stall is start + offset (SLDP). */
    public int start;
    public int offset;
    /** Whether offset is sent as the SLDP start offset. */
    public boolean offsetEnabled;
    public SrtOptions srtOptions;
    /** Highest video size automatic switching may step up to; null for no cap. */
    public Size maxVideoSize;

    @Override
    public String toString() {
        return "StreamRequest{url=" + url + ", mode=" + mode + ", direct=" + direct + ", size=" + width + "x" + height
                + ", steady=" + steady + ", offset=" + (offsetEnabled ? offset : 0) + ", maxBitrate=" + maxBitrate
                + ", maxVideoSize=" + maxVideoSize + "}";
    }
}
