// Stand-in for a numbered lambda of the camera code (Runnable with a kind and its owner); no job runs it.
package unnamed;

public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object owner;

    public IndexedTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
