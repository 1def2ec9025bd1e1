package unnamed;

/**
 * A decoded video frame still held by the codec: its output buffer index and its presentation
 * time in ms.
 */
public final class OutputFrame {
    public final int bufferIndex;
    public final long presentationTimeMs;

    public OutputFrame(int bufferIndex, long presentationTimeMs) {
        this.bufferIndex = bufferIndex;
        this.presentationTimeMs = presentationTimeMs;
    }
}
