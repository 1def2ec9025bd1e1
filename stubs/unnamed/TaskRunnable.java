// Stand-in for a numbered lambda of Media3's video frame timing, kept for DisplayVsyncListener, which
// nothing creates: it does nothing when run.
package unnamed;

public final class TaskRunnable implements Runnable {

    public TaskRunnable(int kind, Object owner) {
    }

    @Override
    public void run() {
    }
}
