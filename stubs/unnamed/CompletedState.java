// Stand-in for kotlinx.coroutines' CompletedExceptionally-style final job state.
package unnamed;

public class CompletedState {
}
