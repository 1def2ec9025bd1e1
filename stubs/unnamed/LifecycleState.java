// Stand-in for androidx.lifecycle.Lifecycle.State; the order matters.
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
