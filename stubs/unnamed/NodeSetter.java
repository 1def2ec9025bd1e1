// Stand-in for a ComposeUiNode property setter (measure policy, locals, key hash, modifier).
package unnamed;

public final class NodeSetter {
}
