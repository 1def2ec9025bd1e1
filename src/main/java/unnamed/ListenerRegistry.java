/*
 * Pairs a RegistryListener with two sets, observers and pendingObservers, each empty when the
 * registry is created.
 */
package unnamed;

import java.util.HashSet;

public final class ListenerRegistry {
    public final RegistryListener listener;

    public final HashSet<Object> observers = new HashSet<>();
    public final HashSet<Object> pendingObservers = new HashSet<>();

    public ListenerRegistry(final RegistryListener listener) {
        this.listener = listener;
    }
}
