// Stand-in for the stream a playback event belongs to.
package unnamed;

public class PlaybackStream {
}
