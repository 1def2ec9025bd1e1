// Stand-in for the Compose runtime's rememberCoroutineScope and Ktor's flushIfNeeded (kept for
// SharedUtils' runHandshake, which nothing calls: it sends nothing).
package unnamed;

public final class CoroutineSupport {

    private CoroutineSupport() {
    }

    public static CompositionScope createScope(Composer composer) {
        return new CompositionScope();
    }

    public static void flushIfNeeded(WriteChannel channel) {
    }
}
