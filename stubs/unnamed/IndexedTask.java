// Stand-in for a numbered lambda of the camera code (a Runnable); no job runs it.
package unnamed;

public final class IndexedTask implements Runnable {
    public IndexedTask(int kind, Object owner) {
    }

    @Override
    public void run() {
    }
}
