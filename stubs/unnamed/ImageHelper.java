// Stand-in for a merged holder of Compose UI node helpers.
package unnamed;

public final class ImageHelper {

    private ImageHelper() {
    }

    /** The owner a node is attached to; a detached node has none. */
    public static Object requireOwner(DragDropNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return node.owner;
    }
}
