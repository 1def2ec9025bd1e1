package unnamed;

import java.nio.channels.Selector;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The connection loop state that WorkerThread mode 1 runs over; nothing creates one.
 */
public final class SldpConnectionManager {
    public Selector selector;
    public final ConcurrentLinkedQueue pendingConnections = new ConcurrentLinkedQueue();
    public long lastPollMillis;
    public long lastBufferCheckMillis;
    public long lastInactivityCheckMillis;

    public void pollConnections(long now) {
    }
}
