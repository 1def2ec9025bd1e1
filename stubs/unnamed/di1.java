// Stand-in for FlexBuffers' Object base: a value at a position of a buffer, with its byte width.
package unnamed;

public abstract class di1 {

    public final ByteStorage storage;

    public final int offset;

    public final int step;

    public di1(ByteStorage storage, int end, int byteWidth) {
        this.storage = storage;
        this.offset = end;
        this.step = byteWidth;
    }
}
