// Stand-in for the library dispatcher a ListenerHolder builds over its source.
package unnamed;

public final class ListenerDispatcher {

    public final ListenerHolder holder;

    public final ListenerSource source;

    public ListenerDispatcher(ListenerHolder holder, ListenerSource source) {
        this.holder = holder;
        this.source = source;
    }
}
