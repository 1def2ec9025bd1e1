<<<<<<< HEAD
// Stand-in for a Compose holder created with an initial int.
=======
// Stand-in for Compose UI's ComposeUiNode.Constructor under another name.
>>>>>>> last3
package unnamed;

public final class SlotEntry {

<<<<<<< HEAD
    public final int value;

    public SlotEntry(int value) {
        this.value = value;
=======
    public static final NodeFactory NODE_FACTORY = ConfigFactory.NODE_FACTORY;

    private SlotEntry() {
>>>>>>> last3
    }
}
