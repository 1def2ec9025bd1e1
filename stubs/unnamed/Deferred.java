// Stand-in for kotlinx.coroutines.Deferred: a coroutine with a result.
package unnamed;

public class Deferred extends Job {

    public Deferred(CoroutineScope parent, DispatcherHolder dispatcher, Object block) {
        super(parent, dispatcher, block);
    }
}
