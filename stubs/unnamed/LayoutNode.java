// Stand-in for Compose's LayoutNode as a slot state reads it: its owner, null while detached.
package unnamed;

public class LayoutNode {

    public Object owner;
}
