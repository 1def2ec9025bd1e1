// Stand-in for kotlinx.coroutines' runInterruptible ThreadState: interrupts the running thread when
// the job completes while the blocking block runs (state 0 working, 2 finished, 3 interrupted).
package unnamed;

public final class InterruptionState implements ValueTransform {

    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(InterruptionState.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int state;

    private final Thread target = Thread.currentThread();

    public CompletionHandle cancelHandle;

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** The job completed: interrupt the thread if the block still runs. */
    @Override
    public Object transform(Object cause) {
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 3)) {
            target.interrupt();
        }
        return Unit.INSTANCE;
    }

    public void clearInterrupt() {
        UnsafeAccess.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2);
        if (cancelHandle != null) {
            cancelHandle.dispose();
        }
        Thread.interrupted();
    }
}
