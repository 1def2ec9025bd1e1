// Stand-in for the library dispatcher a ListenerHolder builds over its source.
package unnamed;

public final class ListenerDispatcher {

    public ListenerDispatcher(ListenerHolder holder, ListenerSource source) {
    }
}
