// Stand-in for FlexBuffers' static helpers, kept for ArrayMapView, which nothing
// creates: the empty buffer, readUInt (m0) and indirect (X); they read 0.
package unnamed;

public final class FlexBuffers {

    public static final FlexReadBuffer W = new FlexReadBuffer(new byte[] {0});

    private FlexBuffers() {
    }

    public static long m0(FlexReadBuffer buffer, int end, int byteWidth) {
        return 0L;
    }

    public static int X(FlexReadBuffer buffer, int end, int byteWidth) {
        return 0;
    }
}
