package unnamed;

/**
 * One entry of the quality menu: its "WIDTHxHEIGHT" label, the override that plays it, and the
 * width the menu is sorted by.
 */
public final class VideoTrackOption {

    public final String label;
    public final TrackChoice choice;
    public final int width;

    public VideoTrackOption(String label, TrackChoice choice, int width) {
        this.label = label;
        this.choice = choice;
        this.width = width;
    }

    @Override
    public String toString() {
        return label;
    }
}
