// Stand-in for androidx.lifecycle.LifecycleOwner.
package unnamed;

public interface LifecycleHolder {

    StateRegistry getLifecycle();
}
