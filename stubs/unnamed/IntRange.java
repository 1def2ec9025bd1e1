// Stand-in for kotlin.ranges.IntRange: first..last.
package unnamed;

public final class IntRange {

    public final int first;

    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntRange && ((IntRange) other).first == first && ((IntRange) other).last == last;
    }

    @Override
    public int hashCode() {
        return 31 * first + last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
