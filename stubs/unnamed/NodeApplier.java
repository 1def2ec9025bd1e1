// Stand-in for the Compose runtime's Applier: the node tree that operations change.
package unnamed;

public class NodeApplier {

    public void update(Object first, Object second) {
    }
}
