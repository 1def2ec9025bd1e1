// Stand-in for a library task merged by kind that acts on a ListenerHolder.
package unnamed;

public final class HolderTask {

    public final int kind;

    public final ListenerHolder holder;

    public HolderTask(int kind, ListenerHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
