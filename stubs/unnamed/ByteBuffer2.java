// Stand-in for the kotlinx-io Buffer that Ktor's TLS code writes into, kept for SharedUtils' TLS
// writers, which nothing calls: one segment that bytes are appended to.
package unnamed;

public final class ByteBuffer2 {
    /** The bytes written are data[0..limit]. */
    public static final class Segment {
        public final byte[] data = new byte[8192];
        public int limit;
    }

    private final Segment segment = new Segment();
    /** Bytes held. Callers that write straight into the segment raise it themselves. */
    public long size;

    public Segment writableSegment(int minimumCapacity) {
        return segment;
    }

    public void writeByte(byte b) {
        segment.data[segment.limit++] = b;
        size++;
    }

    public void writeShort(short v) {
        writeByte((byte) (v >>> 8));
        writeByte((byte) v);
    }

    /** Writes source[startIndex until endIndex]. */
    public void write(byte[] source, int startIndex, int endIndex) {
        for (int i = startIndex; i < endIndex; i++) {
            writeByte(source[i]);
        }
    }

    public void writeBuffer(ByteBuffer2 source) {
        write(source.segment.data, 0, source.segment.limit);
    }
}
