package unnamed;

import java.io.Closeable;

public final class ManagedResources implements Closeable {

    public Provider2 closeableProvider;
    public Scheduler clock;
    public Provider2 primaryProvider;
    public Provider2 secondaryProvider;
    public ByteStore socketPool;
    public Provider2 tertiaryProvider;

    /**
     * Only the resource from closeableProvider is closed; the other fields are left untouched.
     */
    @Override
    public final void close() {
    ((ResourceWrapper) this.closeableProvider.get()).close();

    }
}
