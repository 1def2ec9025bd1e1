// Stand-in for kotlinx.coroutines.JobSupport as a completable job (CompletableDeferred): the first
// completion state it is given is kept; later ones are refused.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class JobBase {

    private final AtomicReference<Object> state = new AtomicReference<>();

    public JobBase(boolean active) {
    }

    /** makeCompleting: true when this state completed the job. */
    public boolean resume(Object state) {
        return this.state.compareAndSet(null, state);
    }

    /** The completion state, or null while the job is not completed. */
    public Object getState() {
        return state.get();
    }
}
