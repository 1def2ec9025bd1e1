// Stand-in for androidx.lifecycle.LifecycleRegistry: the current state of its owner, and the
// observers its events go to.
package unnamed;

import android.os.Looper;

import java.util.ArrayList;

public class StateRegistry {

    public final LifecycleHolder owner;

    private final boolean enforceMainThread;

    public LifecycleState state = LifecycleState.INITIALIZED;

    private final ArrayList<StateChangeObserver> observers = new ArrayList<>();

    public StateRegistry(LifecycleHolder owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public void checkThread(String method) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    /**
     * Unlike LifecycleRegistry, this only sets the state, so observers get no events.
     */
    public void moveTo(LifecycleState next) {
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED");
        }
        state = next;
    }

    /** A new observer first gets the events up to the current state. */
    public void addObserver(StateChangeObserver observer) {
        observers.add(observer);
        LifecycleEvent[] up = {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME};
        for (LifecycleEvent event : up) {
            if (state.compareTo(event.targetState()) < 0 || !observers.contains(observer)) {
                break;
            }
            observer.onStateChanged(owner instanceof LifecycleSource ? (LifecycleSource) owner : null, event);
        }
    }

    public void removeObserver(StateChangeObserver observer) {
        observers.remove(observer);
    }

    /**
     * Unlike LifecycleRegistry, only this one event is sent, with no steps between states and no
     * main-thread check.
     */
    public void handleEvent(LifecycleEvent event) {
        state = event.targetState();
        for (StateChangeObserver observer : new ArrayList<>(observers)) {
            if (observers.contains(observer)) {
                observer.onStateChanged(owner instanceof LifecycleSource ? (LifecycleSource) owner : null, event);
            }
        }
    }
}
