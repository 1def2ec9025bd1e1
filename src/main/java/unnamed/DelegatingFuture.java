/*
 * Future that keeps no state of its own: every method, including addListener and toString,
 * forwards unchanged to the wrapped ResultFuture, so cancelling or completing it through either
 * object is seen through both. The class and all its overrides are final, so this forwarding
 * cannot be altered.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A {@link ForwardingFuture} which wraps another future.
 */
public final class DelegatingFuture extends ForwardingFuture {

    /**
     * Receives every call; the wrapper adds no synchronization or caching around it.
     */
    public final ResultFuture delegate;

    public DelegatingFuture(ResultFuture delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }
}
