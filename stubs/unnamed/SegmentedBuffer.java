// Stand-in for the kotlinx-io Buffer that Ktor's TLS code writes into, kept for SharedUtils' TLS
// writers, which nothing calls: it keeps nothing that is written.
package unnamed;

public final class SegmentedBuffer {
    /** A segment that the caller writes into at limit. */
    public static final class Segment {
        public final byte[] data = new byte[8192];
        public int limit;
    }

    /** Bytes held. Callers that write straight into a segment raise it themselves. */
    public long size;

    public Segment writableSegment(int minimumCapacity) {
        return new Segment();
    }

    public void writeByte(byte b) {
    }

    public void writeShort(short v) {
    }

    public void write(byte[] source, int startIndex, int endIndex) {
    }

    public void writeBuffer(SegmentedBuffer source) {
    }
}
