// Stand-in for Compose UI's node property setters (ComposeUiNode.SetMeasurePolicy, SetModifier...):
// applied to the node being composed. Only a modifier's handlers reach this tree.
package unnamed;

public final class NodeSetter implements ComposableFunction {

    @Override
    public Object invoke(Object node, Object value) {
        Composition composition = Composition.current();
        if (composition != null && value instanceof ColorProvider) {
            ((ColorProvider) value).applyTo(composition.currentNode());
        }
        return Unit.INSTANCE;
    }
}
