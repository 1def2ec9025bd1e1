// Stand-in for Compose UI's DragAndDropEvent: where the drag is.
package unnamed;

public class FallbackSelector {

    public float x;

    public float y;
}
