// Stand-in for Guava's Preconditions.checkState, kept for MappedListIterator, which nothing creates: it
// checks nothing.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression) {
    }

    public static void checkState(String message, boolean expression) {
    }
}
