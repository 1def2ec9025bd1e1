// Stand-in for kotlinx.coroutines.CoroutineDispatcher: runs resumed coroutine steps on its threads.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DispatcherHolder implements Executor, TaskDispatcher, SharedDispatcher {

    private final Executor executor;

    private DispatcherHolder(Executor executor) {
        this.executor = executor;
    }

    static DispatcherHolder pool(String name) {
        ExecutorService service = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
        return new DispatcherHolder(service);
    }

    static DispatcherHolder main() {
        return new DispatcherHolder(runnable -> {
            // On the main thread this runs inline, like Dispatchers.Main.immediate, not
            // Dispatchers.Main, which always posts.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                new Handler(Looper.getMainLooper()).post(runnable);
            }
        });
    }

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
