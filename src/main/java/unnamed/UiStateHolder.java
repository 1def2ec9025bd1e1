package unnamed;

/**
 * The state of the screen that VideoPlayerContent's variant 1 shows (not known, not reached):
 * whether it is loading.
 */
public final class UiStateHolder {

    public boolean loading;
}
