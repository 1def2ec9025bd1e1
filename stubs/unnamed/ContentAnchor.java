// Stand-in for the Compose runtime's slot-table Anchor (type only here).
package unnamed;

public class ContentAnchor {
}
