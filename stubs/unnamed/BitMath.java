// Stand-in for the library bit helper TimingInfo uses (floor of the base-2 logarithm).
package unnamed;

public final class BitMath {
    private BitMath() {
    }

    public static int log2(long value) {
        return 63 - Long.numberOfLeadingZeros(value);
    }
}
