// Stand-in for kotlinx.coroutines' launched coroutine (Job): it runs a suspend block on its
// dispatcher, is the block's receiver scope and completion, and can be started, joined and cancelled.
package unnamed;

import kotlin.ResultKt;

import java.util.concurrent.CountDownLatch;

public class Job implements CoroutineScope, Continuation {

    private final CoroutineScope parent;

    private final DispatcherHolder dispatcher;

    private final Object block;

    private final CountDownLatch done = new CountDownLatch(1);

    private volatile boolean started;

    private volatile boolean cancelled;

    public Job(CoroutineScope parent, DispatcherHolder dispatcher, Object block) {
        this.parent = parent;
        this.dispatcher = dispatcher;
        this.block = block;
    }

    @Override
    public Environment getEnvironment() {
        return new Environment(this, dispatcher);
    }

    public boolean start() {
        synchronized (this) {
            if (started) {
                return false;
            }
            started = true;
        }
        dispatcher.execute(() -> {
            if (cancelled) {
                resumeWith(ResultKt.createFailure(new java.util.concurrent.CancellationException()));
                return;
            }
            Object outcome;
            try {
                outcome = ((ComposableFunction) block).invoke(this, this);
            } catch (Throwable t) {
                outcome = ResultKt.createFailure(t);
            }
            if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                resumeWith(outcome);
            }
        });
        return true;
    }

    @Override
    public void resumeWith(Object outcome) {
        // A second outcome is ignored without error, and joiners are released before the parent
        // hears of the end.
        if (done.getCount() == 0) {
            return;
        }
        done.countDown();
        Throwable failure = null;
        try {
            ResultKt.throwOnFailure(outcome);
        } catch (Throwable t) {
            failure = t;
        }
        if (parent != null) {
            parent.childDone(this, failure);
        }
    }

    /**
     * Unlike a kotlinx Job, cancelling after the block has begun does not stop it, because the
     * flag is only read before the block runs.
     */
    public void cancel() {
        cancelled = true;
        if (!started) {
            resumeWith(ResultKt.createFailure(new java.util.concurrent.CancellationException()));
        }
    }

    /** Waits until the coroutine has ended, whatever its outcome, starting it if it is lazy. */
    public void join() throws InterruptedException {
        start();
        done.await();
    }
}
