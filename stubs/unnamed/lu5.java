// Stand-in for FlexBuffers' static helpers under their short names: the empty buffer, readUInt (m0)
// and indirect (X).
package unnamed;

public final class lu5 {

    public static final sk W = new sk(new byte[] {0});

    private lu5() {
    }

    public static long m0(sk buffer, int end, int byteWidth) {
        return ChannelFactory.computeLength(buffer, end, byteWidth);
    }

    /** The position an offset of this width at end points back to. */
    public static int X(sk buffer, int end, int byteWidth) {
        return (int) (end - m0(buffer, end, byteWidth));
    }
}
