// Stand-in for FlexBuffers' Object base (a value at a position of a buffer); nothing is kept.
package unnamed;

public abstract class di1 {

    public di1(ByteStorage storage, int end, int byteWidth) {
    }
}
