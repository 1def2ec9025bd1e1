package unnamed;

/**
 * The user wants to leave the editor (close icon or Back).
 */
public final class CloseRequested extends EditorEvent {

    public static final CloseRequested INSTANCE = new CloseRequested();

    private CloseRequested() {
    }
}
