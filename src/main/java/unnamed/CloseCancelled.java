package unnamed;

/**
 * The user keeps editing instead of discarding the changes.
 */
public final class CloseCancelled extends EditorEvent {

    public static final CloseCancelled INSTANCE = new CloseCancelled();

    private CloseCancelled() {
    }
}
