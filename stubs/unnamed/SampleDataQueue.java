// Stand-in for Media3's SampleDataQueue: the queued sample bytes, addressed by absolute position.
package unnamed;

import java.util.Arrays;

public class SampleDataQueue {
    private byte[] buffer = new byte[4096];
    private int length;
    /** Absolute position of buffer[0]. */
    private long start;

    /** Appends the first count bytes of data; returns the position after them. */
    long append(byte[] data, int count) {
        if (length + count > buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, length + count));
        }
        System.arraycopy(data, 0, buffer, length, count);
        length += count;
        return start + length;
    }

    long end() {
        return start + length;
    }

    byte[] read(long position, int size) {
        int from = (int) (position - start);
        return Arrays.copyOfRange(buffer, from, from + size);
    }

    /** Drops the bytes before position; -1 drops nothing. */
    public void discardDownstreamTo(long position) {
        if (position == -1L) {
            return;
        }
        int count = (int) (position - start);
        System.arraycopy(buffer, count, buffer, 0, length - count);
        length -= count;
        start = position;
    }

    void reset() {
        length = 0;
        start = 0L;
    }
}
