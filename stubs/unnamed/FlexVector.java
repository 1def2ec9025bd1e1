// Stand-in for FlexBuffers' Vector: ByteRowView with its buffer, end,
// byte width, size, element and text.
package unnamed;

public class FlexVector extends ByteRowView {

    public final Object bb;

    public final int end;

    public final int byteWidth;

    public final int size;

    public FlexVector(FlexReadBuffer buffer, int end, int byteWidth) {
        super(buffer, end, byteWidth);
        this.bb = buffer;
        this.end = end;
        this.byteWidth = byteWidth;
        this.size = length;
    }

    public ByteRow get(int index) {
        return sliceAt(index);
    }

    public StringBuilder toString(StringBuilder builder) {
        return appendTo(builder);
    }
}
