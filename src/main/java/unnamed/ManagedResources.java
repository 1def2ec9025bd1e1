/*
 * Closeable holder of several instance providers, a scheduler and a byte store; closing it closes
 * only the ResourceWrapper supplied by closeableProvider and leaves the other fields as they are.
 */
package unnamed;

import java.io.Closeable;

public final class ManagedResources implements Closeable {

    public InstanceProvider closeableProvider;
    public Scheduler clock;
    public InstanceProvider primaryProvider;
    public InstanceProvider secondaryProvider;
    public ByteStore socketPool;
    public InstanceProvider tertiaryProvider;

    @Override
    public final void close() {
    ((ResourceWrapper) this.closeableProvider.get()).close();

    }
}
