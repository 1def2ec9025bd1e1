// Stand-in for Play services' RemoteCall: runs on the client and completes the task.
package unnamed;

public interface ClientCallback {

    void accept(ApiClient client, TaskCompletionSource source);
}
