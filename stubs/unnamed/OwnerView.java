// Stand-in for Compose UI's Owner (the AndroidComposeView): it holds the drag-and-drop manager.
package unnamed;

public class OwnerView {

    public final DragDropManager dragAndDropManager = new DragDropManager();

    public Object getDragAndDropManager() {
        return dragAndDropManager;
    }
}
