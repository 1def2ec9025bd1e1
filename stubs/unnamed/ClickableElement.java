// Stand-in for Compose foundation's ClickableElement: the node it is set on gets onClick while
// enabled.
package unnamed;

public final class ClickableElement implements ColorProvider {

    public final boolean enabled;

    public final ValueSupplier onClick;

    public ClickableElement(InteractionState source, Object indication, boolean useLocalIndication, boolean enabled,
            String label, RoleSpec role, ValueSupplier onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public void applyTo(UiNode node) {
        if (enabled) {
            node.set("onClick", onClick);
        }
    }
}
