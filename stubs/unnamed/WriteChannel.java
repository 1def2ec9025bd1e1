// Stand-in for Ktor's ByteWriteChannel, kept for SharedUtils' runHandshake, which nothing calls:
// a buffer that is connected to nothing, so flushing sends nothing.
package unnamed;

public class WriteChannel {
    private final SegmentedBuffer buffer = new SegmentedBuffer();

    public SegmentedBuffer writeBuffer() {
        return buffer;
    }

    public void flush() {
    }
}
