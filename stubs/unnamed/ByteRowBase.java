// Stand-in for FlexBuffers' Sized under another name: ClippedRange, which can write itself out.
package unnamed;

public abstract class ByteRowBase extends ClippedRange {

    public ByteRowBase(ByteStorage storage, int end, int byteWidth) {
        super(storage, end, byteWidth);
    }

    public abstract StringBuilder appendTo(StringBuilder builder);
}
