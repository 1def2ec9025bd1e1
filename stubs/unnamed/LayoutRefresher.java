// Stand-in for Compose UI's node invalidation helpers (invalidateSemantics and the like).
package unnamed;

public final class LayoutRefresher {

    private LayoutRefresher() {
    }

    public static void refresh(PlayerController node) {
    }
}
