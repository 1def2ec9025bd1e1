// Stand-in for two shrunk Compose names: a holder created with an initial int, and
// ComposeUiNode.Constructor under another name.
package unnamed;

public final class SlotEntry {

    public static final NodeFactory NODE_FACTORY = ConfigFactory.NODE_FACTORY;

    public SlotEntry(int value) {
    }
}
