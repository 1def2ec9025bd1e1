// Stand-in for the ObjectBox SubscriptionBuilder: observers get the data at once and again after
// every committed change to the table, on the thread that committed it.
package io.objectbox.reactive;

import io.objectbox.BoxStore;

import java.util.function.Supplier;

public class SubscriptionBuilder<T> {
    private final BoxStore store;
    private final String table;
    private final Supplier<T> data;

    public SubscriptionBuilder(BoxStore store, String table, Supplier<T> data) {
        this.store = store;
        this.table = table;
        this.data = data;
    }

    public DataSubscription observer(DataObserver<T> observer) {
        Runnable send = () -> observer.onData(data.get());
        DataSubscription subscription = store.subscribe(table, send);
        send.run();
        return subscription;
    }
}
