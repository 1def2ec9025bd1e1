// Stand-in for kotlin.coroutines.CoroutineContext as a scope hands it out: its job and dispatcher.
package unnamed;

public class Environment {

    public final Job job;

    public final DispatcherHolder dispatcher;

    public Environment(Job job, DispatcherHolder dispatcher) {
        this.job = job;
        this.dispatcher = dispatcher;
    }
}
