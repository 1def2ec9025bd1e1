package unnamed;

public final class ArrayMapView extends FlexVector {
    public static final ArrayMapView EMPTY_MAP = new ArrayMapView(FlexBuffers.W, 1, 1);

    public final FlexKeyVector getKeys() {
        FlexReadBuffer buffer = (FlexReadBuffer) this.d;
        // `keysStart` = `b` - 3`c`. Example: `b` = 40 and `c` = 4 give 28. The keys are read at 28
        // and 32.
        int keysStart = this.b - (this.c * 3);
        return new FlexKeyVector(25, new FlexTypedVector(buffer, FlexBuffers.X(buffer, keysStart, this.c), (int) FlexBuffers.m0(buffer, keysStart + this.c, this.c), 4));
    }

    public ArrayMapView(FlexReadBuffer buffer, int end, int byteWidth) {
        super(buffer, end, byteWidth);
    }

    @Override
    public final StringBuilder a(StringBuilder sb) {
        sb.append("{ ");
        FlexKeyVector keys = getKeys();
        FlexVector values = new FlexVector((FlexReadBuffer) this.d, this.b, this.c);
        // No separator follows the last pair. With `e` = 0 the result is "{  }".
        for (int i = 0; i < this.e; i++) {
            sb.append('\"');
            sb.append(keys.q(i).toString());
            sb.append("\" : ");
            sb.append(values.J(i).toString());
            if (i != this.e - 1) {
                sb.append(", ");
            }
        }
        sb.append(" }");
        return sb;
    }
}
