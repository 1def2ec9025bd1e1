// Stand-in for Play services' TaskCompletionSource, kept for RegisterListenerTask, which nothing
// creates: it keeps no result.
package unnamed;

public final class TaskCompletionSource {

    public boolean trySetResult(Object result) {
        return false;
    }

    public boolean trySetException(Exception exception) {
        return false;
    }
}
