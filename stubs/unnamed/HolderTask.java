// Stand-in for a library task merged by kind that acts on a ListenerHolder.
package unnamed;

public final class HolderTask {

    public HolderTask(int kind, ListenerHolder holder) {
    }
}
