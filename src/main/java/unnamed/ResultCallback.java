/*
 * Callback that receives either a result object or the throwable from a failure.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Object result);

    void onError(Throwable throwable);
}
