// Stand-in for a merged holder of Compose UI node helpers.
package unnamed;

public final class ImageHelper {

    /** The marker left in a slot-key vector where a key was evicted. */
    public static final Object REMOVED_MARKER = new Object();

    private ImageHelper() {
    }

    /** Compose's materializeModifier: the modifier as set on a node. */
    public static ResolvedModifier rememberColor(Composer composer, ColorProvider modifier) {
        return new ResolvedModifier(modifier);
    }

    /** The owner a node is attached to, kept for DragTargetTraversal, which nothing creates. */
    public static Object requireOwner(DragDropNode node) {
        return node.owner;
    }

    /** invalidateMeasurement on the text node (layout is not modelled). */
    public static void update(PlayerController node) {
    }
}
