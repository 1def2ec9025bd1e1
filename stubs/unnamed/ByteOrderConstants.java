// Stand-in for FlexBuffers' empty buffer: one zero byte.
package unnamed;

public final class ByteOrderConstants {

    public static final ByteStorage EMPTY_STORAGE = new ByteStorage(new byte[] {0});

    private ByteOrderConstants() {
    }
}
