// Stand-in for an item with a rank, as kotlinx.coroutines' thread-context ranking compares them.
package unnamed;

public interface Ranked {
}
