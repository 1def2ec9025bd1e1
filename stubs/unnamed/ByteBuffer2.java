// Stand-in for the kotlinx-io Buffer that Ktor's TLS code writes into.
package unnamed;

import java.util.ArrayList;

public final class ByteBuffer2 {
    static final int SEGMENT_SIZE = 8192;

    /** A chunk of the buffer; bytes pos..limit are written and not yet read. */
    public static final class Segment {
        public final byte[] data = new byte[SEGMENT_SIZE];
        public int pos;
        public int limit;
    }

    private final ArrayList<Segment> segments = new ArrayList<>();
    /** Bytes held. Callers that write straight into a segment raise it themselves. */
    public long size;

    /** The tail segment if it has room for minimumCapacity more bytes, else a new tail. */
    public Segment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > SEGMENT_SIZE) {
            throw new IllegalArgumentException("unexpected capacity: " + minimumCapacity);
        }
        Segment tail = segments.isEmpty() ? null : segments.get(segments.size() - 1);
        if (tail == null || tail.limit + minimumCapacity > SEGMENT_SIZE) {
            tail = new Segment();
            segments.add(tail);
        }
        return tail;
    }

    public void writeByte(byte b) {
        Segment s = writableSegment(1);
        s.data[s.limit++] = b;
        size++;
    }

    /** Big-endian. */
    public void writeShort(short v) {
        Segment s = writableSegment(2);
        s.data[s.limit++] = (byte) (v >>> 8);
        s.data[s.limit++] = (byte) v;
        size += 2;
    }

    /** Writes source[startIndex until endIndex]. */
    public void write(byte[] source, int startIndex, int endIndex) {
        if (startIndex < 0 || endIndex > source.length || startIndex > endIndex) {
            throw new IndexOutOfBoundsException("startIndex " + startIndex + ", endIndex " + endIndex + ", size " + source.length);
        }
        int i = startIndex;
        while (i < endIndex) {
            Segment s = writableSegment(1);
            int n = Math.min(endIndex - i, SEGMENT_SIZE - s.limit);
            System.arraycopy(source, i, s.data, s.limit, n);
            s.limit += n;
            i += n;
            size += n;
        }
    }

    /** Moves all bytes of source to the end of this buffer; source is left empty. */
    public void writeBuffer(ByteBuffer2 source) {
        byte[] bytes = source.readByteArray();
        write(bytes, 0, bytes.length);
    }

    /** Removes and returns all bytes held. */
    public byte[] readByteArray() {
        byte[] out = new byte[(int) size];
        int n = 0;
        for (Segment s : segments) {
            int len = s.limit - s.pos;
            System.arraycopy(s.data, s.pos, out, n, len);
            n += len;
        }
        segments.clear();
        size = 0;
        return out;
    }
}
