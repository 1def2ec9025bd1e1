// Stand-in for FlexBuffers' empty buffer under another name: the same object.
package unnamed;

public final class ByteOrderConstants {

    public static final ByteStorage EMPTY_STORAGE = lu5.W;

    private ByteOrderConstants() {
    }
}
