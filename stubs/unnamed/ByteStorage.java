// Stand-in for FlexBuffers' ReadBuf: the bytes a FlexBuffers value is read from.
package unnamed;

public class ByteStorage {

    public final byte[] bytes;

    public ByteStorage(byte[] bytes) {
        this.bytes = bytes;
    }
}
