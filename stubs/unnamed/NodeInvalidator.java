// Stand-in for Compose UI's invalidateSemantics; semantics are not modelled.
package unnamed;

public final class NodeInvalidator {

    private NodeInvalidator() {
    }

    public static void invalidate(NodeBase node) {
    }
}
