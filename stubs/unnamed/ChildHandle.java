// Stand-in for kotlinx.coroutines.ChildHandle.
package unnamed;

public interface ChildHandle extends CompletionHandle {
}
