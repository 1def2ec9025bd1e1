package unnamed;

import java.util.ArrayList;

/**
 * The screens' view model base: a state the screen shows, the events the screen sends (handled in
 * order by reduce on the main thread) and jobs that start once the screen first shows the state.
 * Clearing the view model, when its screen leaves, cancels them.
 */
public abstract class BaseViewModel {

    public final StateOwner owner;

    public final StateHolder state;

    public final Jobs jobs = new Jobs();

    final TaskScope scope = () -> new Environment(null, DispatcherType.MAIN);

    protected BaseViewModel(StateOwner owner) {
        this.owner = owner;
        this.state = new StateHolder(initialState());
    }

    public abstract Object initialState();

    public abstract Object reduce(Object event, Continuation continuation);

    /** An event from the screen. */
    public void onEvent(Object event) {
        Coroutines.launch(scope, null, null, (ComposableFunction) (scope, completion) -> reduce(event, (Continuation) completion), 3);
    }

    public void clear() {
        jobs.cancel();
    }

    /** Jobs registered to start when the screen first shows the state. */
    public static final class Jobs {

        private final ArrayList<Job> registered = new ArrayList<>();

        private boolean started;

        private boolean cancelled;

        public synchronized void register(Job job) {
            registered.add(job);
            if (started) {
                job.start();
            }
        }

        public synchronized void start() {
            if (!started && !cancelled) {
                started = true;
                for (Job job : registered) {
                    job.start();
                }
            }
        }

        synchronized void cancel() {
            cancelled = true;
            for (Job job : registered) {
                job.cancel();
            }
        }
    }
}
