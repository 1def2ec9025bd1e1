// Stand-in for Media3's ExoPlayerImpl as the metrics and analytics code use it.
package unnamed;

public class PlayerImpl implements PlayerInterface {
    public AnalyticsCollector analyticsCollector;

    public Timeline getCurrentTimeline() {
        return Timeline.EMPTY;
    }
}
