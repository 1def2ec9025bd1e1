package unnamed;

/**
 * A decoder thread that keeps its place on the player's timeline: startTime is the media time in
 * ms (from the player's start time) of the last frame it handed on.
 */
public class TimelineHolder extends Thread {
    public volatile long startTime;

    public TimelineHolder(String name) {
        super(name);
    }
}
