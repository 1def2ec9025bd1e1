// Stand-in for androidx.lifecycle.LifecycleRegistry: the current state of its owner.
package unnamed;

import android.os.Looper;

public class StateRegistry {

    public final LifecycleHolder owner;

    private final boolean enforceMainThread;

    public LifecycleState state = LifecycleState.INITIALIZED;

    public StateRegistry(LifecycleHolder owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public void checkThread(String method) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    public void moveTo(LifecycleState next) {
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED");
        }
        state = next;
    }
}
