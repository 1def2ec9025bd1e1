// Stand-in for Guava's ImmutableList holder of the empty iterator.
package unnamed;

public final class ListBase {

    public static final ListIteratorBase EMPTY_ITERATOR = new ListIteratorBase();

    private ListBase() {
    }
}
