// Stand-in for kotlinx.coroutines.CoroutineDispatcher under another name.
package unnamed;

import java.util.concurrent.Executor;

public interface TaskDispatcher extends Executor {
}
