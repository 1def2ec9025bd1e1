// Stand-in for the Compose runtime's slot-table Anchor.
package unnamed;

public class FixupCursor {

    public int location;
}
