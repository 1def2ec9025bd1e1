// Stand-in for FlexBuffers' Vector: ByteRowView with its buffer (d), end (b),
// byte width (c), size (e), element (J) and text (a).
package unnamed;

public class FlexVector extends ByteRowView {

    public final Object d;

    public final int b;

    public final int c;

    public final int e;

    public FlexVector(FlexReadBuffer buffer, int end, int byteWidth) {
        super(buffer, end, byteWidth);
        this.d = buffer;
        this.b = end;
        this.c = byteWidth;
        this.e = length;
    }

    public ByteRow J(int index) {
        return sliceAt(index);
    }

    public StringBuilder a(StringBuilder builder) {
        return appendTo(builder);
    }
}
