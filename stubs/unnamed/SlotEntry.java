// Stand-in for Compose UI's ComposeUiNode.Constructor under another name.
package unnamed;

public final class SlotEntry {

    public static final NodeFactory NODE_FACTORY = ConfigFactory.NODE_FACTORY;

    private SlotEntry() {
    }
}
