// Stand-in for kotlin.coroutines.EmptyCoroutineContext.
package unnamed;

/**
 * Lacks Kotlin's get, fold, plus and minusKey.
 */
public final class EmptyExecutionContext implements ExecutionContext {

    public static final EmptyExecutionContext INSTANCE = new EmptyExecutionContext();

    private EmptyExecutionContext() {
    }
}
