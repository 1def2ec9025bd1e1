package unnamed;

/**
 * The wall editor's state: INSTANCE while it is open, CLOSED once the wall is saved and the screen
 * goes back to the walls.
 */
public final class StreamGroupState {

    public static final StreamGroupState INSTANCE = new StreamGroupState(false);

    public static final StreamGroupState CLOSED = new StreamGroupState(true);

    public final boolean closeSelf;

    private StreamGroupState(boolean closeSelf) {
        this.closeSelf = closeSelf;
    }
}
