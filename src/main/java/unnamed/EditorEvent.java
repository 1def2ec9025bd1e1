package unnamed;

/**
 * What the stream editor's screen tells its view model.
 */
public abstract class EditorEvent {
}
