// Stand-in for the Media3 source of the media period queue.
package unnamed;

public interface QueueSource {
    PeriodQueue getQueue();
}
