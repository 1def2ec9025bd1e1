// Stand-in for FlexBuffers' static helpers, kept for ArrayMapView, which nothing
// creates: the empty buffer, readUInt and indirect; they read 0.
package unnamed;

public final class FlexBuffers {

    public static final FlexReadBuffer EMPTY_BB = new FlexReadBuffer(new byte[] {0});

    private FlexBuffers() {
    }

    public static long readUInt(FlexReadBuffer buffer, int end, int byteWidth) {
        return 0L;
    }

    public static int indirect(FlexReadBuffer buffer, int end, int byteWidth) {
        return 0;
    }
}
