// Stand-in for Media3's DefaultAnalyticsCollector.MediaPeriodQueueTracker.
package unnamed;

public class PeriodQueueTracker {
    public Object queue;
    public Object playingPeriod;
    public Object readingPeriod;
    public Object currentPeriod;
    public Object period;

    /** The playing period stands for the current one: no timeline lookup is modelled. */
    public static MediaPeriodKey findCurrentPeriod(PlayerInterface player, PeriodList queue, MediaPeriodKey playingPeriod,
            TimelinePeriod period) {
        return playingPeriod;
    }

    public void updateTimelines(Timeline timeline) {
    }
}
