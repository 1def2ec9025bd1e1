// Stand-in for FlexBuffers' ReadBuf.
package unnamed;

public class FlexReadBuffer extends ByteStorage {

    public FlexReadBuffer(byte[] bytes) {
        super(bytes);
    }
}
