// Stand-in for FlexBuffers' ReadBuf: the bytes; the integer read is kept for FlexBuffers readers that
// nothing calls (ChannelFactory.readUInt, ByteRowBase) and reads 0.
package unnamed;

public class ByteStorage {

    public final byte[] bytes;

    public ByteStorage(byte[] bytes) {
        this.bytes = bytes;
    }

    public long readUInt(int position, int width) {
        return 0L;
    }
}
