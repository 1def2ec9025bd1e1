/*
 * Holds a replaceable listener, a dispatcher built over this holder and a source, and a retry task
 * bound to this holder.
 */
package unnamed;

public final class ListenerHolder {
    public final ListenerDispatcher dispatcher;
    public ValueSupplier listener;
    public final HolderTask retryTask = new HolderTask(0, this);

    public ListenerHolder(ListenerSource source) {
        this.dispatcher = new ListenerDispatcher(this, source);
    }
}
