// Stand-in for Media3's Clock.
package unnamed;

public interface PlaybackClock {
}
