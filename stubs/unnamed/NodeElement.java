// Stand-in for Compose UI's ModifierNodeElement: a modifier that creates and updates its node.
package unnamed;

public abstract class NodeElement implements ColorProvider {

    public abstract NodeBase create();

    public abstract void update(NodeBase node);
}
