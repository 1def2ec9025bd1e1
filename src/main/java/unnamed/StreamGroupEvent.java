package unnamed;

/**
 * The wall editor's events: LoadGroupEvent once the wall is loaded, SaveGroupEvent from Save.
 */
public abstract class StreamGroupEvent {
}
