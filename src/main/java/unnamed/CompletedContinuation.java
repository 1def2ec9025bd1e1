/*
 * Provides two shared sentinel continuations that differ only in state. With state 0 (COMPLETED),
 * resumeWith and getContext throw IllegalStateException, and toString returns the completion
 * message. With any other state, such as RESUMED's 1, resumeWith ignores its argument, getContext
 * returns the empty context, and toString falls back to Object's.
 */
package unnamed;

public final class CompletedContinuation implements ContinuationCallback {
    public static final CompletedContinuation COMPLETED = new CompletedContinuation(0);
    public static final CompletedContinuation RESUMED = new CompletedContinuation(1);

    /**
     * Fixed at construction. Every override tests only whether it equals 0, so every nonzero value
     * behaves the same.
     */
    public final int state;

    public CompletedContinuation(int state) {
        this.state = state;
    }

    @Override
    public final void resumeWith(Object result) {
        switch (state) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public final ExecutionContext getContext() {
        switch (state) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyExecutionContext.INSTANCE;
        }
    }

    @Override
    public String toString() {
        switch (state) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }

    private final void onResume(Object data) {
    }

    private final void onError(Object value) {
    }
}
