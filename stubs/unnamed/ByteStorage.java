// Stand-in for FlexBuffers' ReadBuf: the bytes, and little-endian integers read from them.
package unnamed;

public class ByteStorage {

    public final byte[] bytes;

    public ByteStorage(byte[] bytes) {
        this.bytes = bytes;
    }

    public long readUInt(int position, int width) {
        long value = 0;
        for (int i = width - 1; i >= 0; i--) {
            value = value << 8 | bytes[position + i] & 0xFF;
        }
        return value;
    }

    public long readInt(int position, int width) {
        long value = readUInt(position, width);
        int shift = 64 - 8 * width;
        return value << shift >> shift;
    }
}
