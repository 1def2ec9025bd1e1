// Stand-in for Timber's Forest as the wall editor names it; the shrinker left its d() static. The
// app plants no tree, so nothing is written.
package unnamed;

public interface Logger {

    static void debug(Object... args) {
    }
}
