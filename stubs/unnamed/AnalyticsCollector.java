// Stand-in for Media3's DefaultAnalyticsCollector: listeners, period queue tracker and player.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsCollector {
    public final List listeners = new CopyOnWriteArrayList();
    public PeriodQueueTracker queueTracker;
    public PlayerInterface player;
}
