// Stand-in for androidx.lifecycle.LifecycleEventObserver.
package unnamed;

public interface StateChangeObserver {

    void onStateChanged(LifecycleSource source, LifecycleEvent event);
}
