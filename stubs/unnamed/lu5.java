// Stand-in for FlexBuffers' static helpers under their short names, kept for ArrayMapView, which nothing
// creates: the empty buffer, readUInt (m0) and indirect (X); they read 0.
package unnamed;

public final class lu5 {

    public static final sk W = new sk(new byte[] {0});

    private lu5() {
    }

    public static long m0(sk buffer, int end, int byteWidth) {
        return 0L;
    }

    public static int X(sk buffer, int end, int byteWidth) {
        return 0;
    }
}
