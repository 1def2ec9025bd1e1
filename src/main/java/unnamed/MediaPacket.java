package unnamed;

/**
 * One audio or video frame of a track: its timestamp (presentation time) and bytes.
 */
public final class MediaPacket {
    public final MediaTimestamp timestamp;
    public final byte[] data;
    public final boolean keyFrame;

    public MediaPacket(MediaTimestamp timestamp, byte[] data, boolean keyFrame) {
        this.timestamp = timestamp;
        this.data = data;
        this.keyFrame = keyFrame;
    }
}
