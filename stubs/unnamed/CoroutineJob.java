// Stand-in for a library type SuspendContinuation keeps between steps (a job).
package unnamed;

public interface CoroutineJob {
}
