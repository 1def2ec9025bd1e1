// Stand-in for kotlinx.coroutines.CoroutineScope as a view model's scope.
package unnamed;

public interface TaskScope extends CoroutineScope {
}
