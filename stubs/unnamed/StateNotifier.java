// Stand-in for EmojiCompat's font provider lookup: no provider on this machine.
package unnamed;

public final class StateNotifier {
    private StateNotifier() {
    }

    public static FontProviderEntry find(Object request) {
        return null;
    }

    /** invalidateDraw on the text node (drawing is not modelled). */
    public static void notifyState(PlayerController node) {
    }
}
