// Stand-in for Compose's Updater: sets a layout node's properties. Layout is not modelled.
package unnamed;

public final class NodeUpdater {

    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
    }

    public static void applyKeyHash(Composer composer) {
    }
}
