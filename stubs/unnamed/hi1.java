// Stand-in for FlexBuffers' Vector under its short names: ByteRowView with its buffer (d), end (b),
// byte width (c), size (e), element (J) and text (a).
package unnamed;

public class hi1 extends ByteRowView {

    public final Object d;

    public final int b;

    public final int c;

    public final int e;

    public hi1(sk buffer, int end, int byteWidth) {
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
