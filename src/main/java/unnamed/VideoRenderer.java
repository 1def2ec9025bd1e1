package unnamed;

/**
 * isCurrentCodec: the running decoder can take a new buffer (a rendition switch) without being
 * rebuilt. adaptivePlaybackSupported: the decoder supports adaptive playback.
 */
public class VideoRenderer extends PlaybackThread {
    public volatile boolean isCurrentCodec;
    public volatile boolean adaptivePlaybackSupported;

    public VideoRenderer(String name) {
        super(name);
    }
}
