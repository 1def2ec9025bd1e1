// Stand-in for Compose text's TextRange(start, end): start in the high 32 bits,
// end in the low 32.
package unnamed;

public final class TextRange {

    private TextRange() {
    }

    public static long of(int start, int end) {
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }
}
