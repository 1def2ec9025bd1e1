// Stand-in for a numbered lambda of Media3's video frame timing (Runnable with a kind and its owner).
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public TaskRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Kind 10: the vsync values are reset after idle.
        if (kind == 10 && owner instanceof DisplayRefreshListener) {
            DisplayRefreshListener listener = (DisplayRefreshListener) owner;
            listener.lastFrameTimeNanos = -9223372036854775807L;
            listener.lastDisplayChangeNanos = -9223372036854775807L;
        }
    }
}
