// Stand-in for FlexBuffers' Reference: a value of a type at a position, width bytes wide. Only null
// and scalar numbers print their value here.
package unnamed;

public class ByteRow {

    public static final ByteRow EMPTY = new ByteRow(ByteOrderConstants.EMPTY_STORAGE, 0, 1, 0);

    public final ByteStorage storage;

    public final int position;

    public final int parentWidth;

    public final int width;

    public final int type;

    public ByteRow(ByteStorage storage, int position, int parentWidth, int packedType) {
        this(storage, position, parentWidth, 1 << (packedType & 3), packedType >> 2);
    }

    public ByteRow(ByteStorage storage, int position, int parentWidth, int width, int type) {
        this.storage = storage;
        this.position = position;
        this.parentWidth = parentWidth;
        this.width = width;
        this.type = type;
    }

    public StringBuilder appendValue(StringBuilder builder) {
        switch (type) {
            case 0:
                return builder.append("null");
            case 1:
                return builder.append(storage.readInt(position, parentWidth));
            case 2:
                return builder.append(storage.readUInt(position, parentWidth));
            case 3:
                long bits = storage.readUInt(position, parentWidth);
                return builder.append(parentWidth == 4 ? Float.intBitsToFloat((int) bits) : Double.longBitsToDouble(bits));
            default:
                return builder.append("(type ").append(type).append(')');
        }
    }
}
