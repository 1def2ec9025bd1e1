// Stand-in for FlexBuffers' Reference, kept for ByteRowView and GridLayoutSpec, which nothing creates:
// a value at a position; it prints nothing.
package unnamed;

public class ByteRow {

    public static final ByteRow EMPTY = new ByteRow(null, 0, 0, 0);

    public ByteRow(ByteStorage storage, int position, int parentWidth, int packedType) {
    }

    public ByteRow(ByteStorage storage, int position, int parentWidth, int width, int type) {
    }

    public StringBuilder appendValue(StringBuilder builder) {
        return builder;
    }
}
