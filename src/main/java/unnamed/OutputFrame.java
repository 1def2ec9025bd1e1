package unnamed;

/**
 * A decoded video frame still held by the codec: its output buffer index and its presentation
 * time (in ms, despite the name).
 */
public final class OutputFrame {
    public final int bufferIndex;
    public final long presentationTimeUs;

    public OutputFrame(int bufferIndex, long presentationTimeUs) {
        this.bufferIndex = bufferIndex;
        this.presentationTimeUs = presentationTimeUs;
    }
}
