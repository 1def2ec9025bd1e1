// Stand-in for FlexBuffers' Reference: one element of a vector. Decoding the value is not modelled.
package unnamed;

public class ByteRow {

    public static final ByteRow EMPTY = new ByteRow(lu5.W, 0, 1, 0);

    public final ByteStorage storage;

    public final int end;

    public final int parentWidth;

    public final int byteWidth;

    public final int type;

    public ByteRow(ByteStorage storage, int end, int parentWidth, int packedType) {
        this(storage, end, parentWidth, 1 << (packedType & 3), packedType >> 2);
    }

    public ByteRow(ByteStorage storage, int end, int parentWidth, int byteWidth, int type) {
        this.storage = storage;
        this.end = end;
        this.parentWidth = parentWidth;
        this.byteWidth = byteWidth;
        this.type = type;
    }

    public StringBuilder appendValue(StringBuilder builder) {
        throw new UnsupportedOperationException("FlexBuffers values are not decoded");
    }
}
