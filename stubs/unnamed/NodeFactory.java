// Stand-in for Compose UI's ComposeUiNode.Constructor; the Composer makes the tree's nodes itself.
package unnamed;

public final class NodeFactory {
}
