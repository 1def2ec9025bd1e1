package unnamed;

/**
 * A factory chosen by kind. Kind 27 (BufferPool) makes the track buffers of a connection; the
 * caller fills in the track's ids, name and timescale.
 */
public class ConfigFactory {
    /** Compose UI's layout node constructor. */
    public static final NodeFactory NODE_FACTORY = new NodeFactory();

    /** Compose's Alignment.Start. */
    public static final AlignmentSpec ALIGNMENT = new AlignmentSpec("start");

    public final int kind;

    public ConfigFactory(int kind) {
        this.kind = kind;
    }

    public SldpStreamBuffer createStream() {
        return new SldpStreamBuffer(0, 0);
    }

    public final SldpStreamBuffer createAudioTrack() {
        return createStream();
    }

    public final SldpStreamBuffer createVideoTrack() {
        return createStream();
    }

    public final SldpStreamBuffer createSrtAudioTrack() {
        return createStream();
    }

    public final SldpStreamBuffer createSrtVideoTrack() {
        return createStream();
    }
}
