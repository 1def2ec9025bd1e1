/*
 * Reads a flexbuffer map as two parallel vectors, keys and values, that share one `end` and
 * `byteWidth`. `getKeys` finds the key vector through the two slots below `end`, and `toString`
 * walks both vectors by the same index. `EMPTY_MAP` wraps the library's empty buffer with an end
 * and width of 1.
 */
package unnamed;

public final class ArrayMapView extends FlexVector {
    public static final ArrayMapView EMPTY_MAP = new ArrayMapView(FlexBuffers.EMPTY_BB, 1, 1);

    public final FlexKeyVector getKeys() {
        FlexReadBuffer buffer = (FlexReadBuffer) this.bb;
        // `keysStart` = `end` - 3`byteWidth`. Example: `end` = 40 and `byteWidth` = 4 give 28. The keys are read at 28
        // and 32.
        int keysStart = this.end - (this.byteWidth * 3);
        // The slot at `keysStart` holds an offset to the key data, which `indirect` resolves. The
        // slot after it holds the key count, read as unsigned and cast to int.
        return new FlexKeyVector(25, new FlexTypedVector(buffer, FlexBuffers.indirect(buffer, keysStart, this.byteWidth), (int) FlexBuffers.readUInt(buffer, keysStart + this.byteWidth, this.byteWidth), 4));
    }

    public ArrayMapView(FlexReadBuffer buffer, int end, int byteWidth) {
        super(buffer, end, byteWidth);
    }

    @Override
    public final StringBuilder toString(StringBuilder sb) {
        sb.append("{ ");
        FlexKeyVector keys = getKeys();
        // The values are read as a plain vector over the same `end` and width, so index i in
        // `keys` and in `values` forms one pair.
        FlexVector values = new FlexVector((FlexReadBuffer) this.bb, this.end, this.byteWidth);
        // No separator follows the last pair. With `size` = 0 the result is "{  }".
        for (int i = 0; i < this.size; i++) {
            sb.append('\"');
            sb.append(keys.get(i).toString());
            sb.append("\" : ");
            sb.append(values.get(i).toString());
            if (i != this.size - 1) {
                sb.append(", ");
            }
        }
        sb.append(" }");
        return sb;
    }
}
