// Stand-in for a marker interface of the frame-sync callbacks.
package unnamed;

public interface SyncCallbacks {
}
