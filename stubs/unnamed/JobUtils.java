// Stand-in for kotlinx.coroutines' Job lookup in a context and its completion handlers.
package unnamed;

public final class JobUtils {

    private JobUtils() {
    }

    public static Job jobOf(Environment environment) {
        return environment.job;
    }

    /** Runs the handler once the job has ended; the handle stops that. */
    public static CompletionHandle invokeOnCompletion(Job job, boolean onCancelling, ValueTransform handler) {
        boolean[] disposed = new boolean[1];
        Thread waiter = new Thread(() -> {
            try {
                job.join();
                if (!disposed[0]) {
                    handler.transform(null);
                }
            } catch (InterruptedException ignored) {
                // disposed
            }
        });
        waiter.setDaemon(true);
        waiter.start();
        return () -> {
            disposed[0] = true;
            waiter.interrupt();
        };
    }
}
