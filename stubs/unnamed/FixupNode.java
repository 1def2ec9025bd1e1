// Stand-in for the Compose runtime's SlotTable that holds inserted content.
package unnamed;

public class FixupNode {

    public TableWriter openWriter() {
        return new TableWriter();
    }

    public int anchorIndex(FixupCursor anchor) {
        return anchor.location;
    }
}
