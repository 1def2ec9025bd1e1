// Stand-in for Guava's ImmutableList.of() as the video graph wrapper reads it: the empty list.
package unnamed;

public final class DefaultEntries {

    public static final DefaultEntries EMPTY = new DefaultEntries();

    private DefaultEntries() {
    }
}
