// Stand-in for the Compose runtime's thread helpers.
package unnamed;

public final class Threads {
    private Threads() {
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
