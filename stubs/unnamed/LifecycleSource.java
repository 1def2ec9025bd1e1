// Stand-in for androidx.lifecycle.LifecycleOwner as the source of an event (the same thing as
// LifecycleHolder).
package unnamed;

public interface LifecycleSource extends LifecycleHolder {
}
