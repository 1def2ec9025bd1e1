// Stand-in for rememberCoroutineScope's scope: coroutines launched in it run on the main thread.
package unnamed;

public final class CompositionScope implements CoroutineScope {

    @Override
    public Environment getEnvironment() {
        return new Environment(null, DispatcherType.MAIN);
    }
}
