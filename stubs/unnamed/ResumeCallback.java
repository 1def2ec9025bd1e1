// Stand-in for kotlin.coroutines.Continuation as ScopeAction takes it.
package unnamed;

public interface ResumeCallback {
}
