// Stand-in for kotlinx.coroutines.DisposableHandle: undoes a registration.
package unnamed;

public interface CompletionHandle {

    void dispose();
}
