// Stand-in for the callback that unregisters a listener.
package unnamed;

public interface UnregisterCallback {
    void accept(ApiClient client, TaskCompletionSource source);
}
