// Stand-in for Compose UI's DragAndDropNode: its owner and its bounds in the root.
package unnamed;

public class DragDropNode implements TraversableNode {

    public OwnerView owner;

    public float left;

    public float top;

    public float width;

    public float height;
}
