// Stand-in for Media3's ExoPlayerImpl as the metrics and analytics code and the track list use it.
package unnamed;

public class PlayerImpl implements PlayerInterface, TrackSelectionState {
    public AnalyticsCollector analyticsCollector;

    public TrackParameters trackSelectionParameters;

    public Timeline getCurrentTimeline() {
        return Timeline.EMPTY;
    }

    public TrackParameters getTrackSelectionParameters() {
        return trackSelectionParameters;
    }
}
