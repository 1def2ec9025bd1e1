// Stand-in for the Compose runtime's rememberCoroutineScope.
package unnamed;

public final class CoroutineSupport {

    private CoroutineSupport() {
    }

    public static CompositionScope createScope(Composer composer) {
        return new CompositionScope();
    }
}
