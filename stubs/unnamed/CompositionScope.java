// Stand-in for rememberCoroutineScope's scope: coroutines on the main thread that end when the
// composition forgets the scope.
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CompositionScope implements CoroutineScope, RememberObserver {

    private final Set<Job> children = ConcurrentHashMap.newKeySet();

    @Override
    public Environment getEnvironment() {
        return new Environment(null, DispatcherType.MAIN);
    }

    @Override
    public void childDone(Job child, Throwable failure) {
        children.remove(child);
    }

    public Job launch(Object block) {
        Job job = Coroutines.launch(this, null, null, block, 3);
        children.add(job);
        return job;
    }

    @Override
    public void onForgotten() {
        for (Job child : children) {
            child.cancel();
        }
    }
}
