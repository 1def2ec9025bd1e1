package unnamed;

public final class ArrayMapView extends hi1 {
    public static final ArrayMapView EMPTY_MAP = new ArrayMapView(lu5.W, 1, 1);

    public final mq1 getKeys() {
        sk buffer = (sk) this.d;
        // `keysStart` = `b` - 3`c`. Example: `b` = 40 and `c` = 4 give 28. The keys are read at 28
        // and 32.
        int keysStart = this.b - (this.c * 3);
        return new mq1(25, new gi1(buffer, lu5.X(buffer, keysStart, this.c), (int) lu5.m0(buffer, keysStart + this.c, this.c), 4));
    }

    public ArrayMapView(sk buffer, int end, int byteWidth) {
        super(buffer, end, byteWidth);
    }

    @Override
    public final StringBuilder a(StringBuilder sb) {
        sb.append("{ ");
        mq1 keys = getKeys();
        hi1 values = new hi1((sk) this.d, this.b, this.c);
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
