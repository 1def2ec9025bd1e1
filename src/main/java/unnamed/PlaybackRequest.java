package unnamed;

/**
 * What the player screen plays, parsed from the intent that started it.
 */
public abstract class PlaybackRequest {
}
