package unnamed;

import android.media.MediaCodec;

/** Video thread with its MediaCodec and the time of the last frame released from it. */
public class CodecVideoRenderer extends VideoRenderer {
    public MediaCodec codec;
    public volatile PresentationTime lastFrame;

    public CodecVideoRenderer(String name) {
        super(name);
    }
}
