// Stand-in for the Compose runtime's rememberCoroutineScope and Ktor's flushIfNeeded.
package unnamed;

public final class CoroutineSupport {

    private CoroutineSupport() {
    }

    public static CompositionScope createScope(Composer composer) {
        return new CompositionScope();
    }

    /** Sends what the channel has gathered. */
    public static void flushIfNeeded(WriteChannel channel) throws java.io.IOException {
        channel.flush();
    }
}
