// Stand-in for kotlinx.coroutines.CoroutineScope under the name the coroutine bodies cast their
// receiver to.
package unnamed;

public interface Provider {

    Environment getEnvironment();
}
