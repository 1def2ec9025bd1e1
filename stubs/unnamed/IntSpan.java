// Stand-in for Kotlin's IntProgression: first to last, inclusive, by step.
package unnamed;

public final class IntSpan implements Iterable<Integer> {

    public final int first;

    public final int last;

    public final int step;

    public IntSpan(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public IntSpanIterator iterator() {
        return new IntSpanIterator(first, last, step);
    }
}
