// Stand-in for Kotlin's IntProgression, kept for FlexLayoutPolicy, which nothing creates: it holds no
// values.
package unnamed;

public final class IntSpan implements Iterable<Integer> {

    public IntSpan(int first, int last, int step) {
    }

    @Override
    public IntSpanIterator iterator() {
        return new IntSpanIterator();
    }
}
