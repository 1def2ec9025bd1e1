// Stand-in for Compose text's TextRange(start, end) under its short name: start in the high 32 bits,
// end in the low 32.
package unnamed;

public final class fa5 {

    private fa5() {
    }

    public static long c(int start, int end) {
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }
}
