// Stand-in for Media3's PlaybackParameters: DEFAULT plays at speed 1.
package unnamed;

public final class PlaybackParameters {

    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f);

    public final float speed;

    public PlaybackParameters(float speed) {
        this.speed = speed;
    }
}
