// Stand-in for a suspend lambda (CoroutineScope.() -> Unit): invoked as (scope, completion).
package unnamed;

public interface SuspendBlock extends ComposableFunction {
}
