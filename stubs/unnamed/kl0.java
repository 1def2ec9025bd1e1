// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its short name, as a provider hands it
// out.
package unnamed;

public interface kl0 {
}
