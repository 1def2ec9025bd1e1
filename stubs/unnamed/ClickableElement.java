// Stand-in for Compose foundation's ClickableElement, kept for ModifierBlockLambda, which nothing creates: it
// sets nothing on its node.
package unnamed;

public final class ClickableElement implements ColorProvider {

    public ClickableElement(InteractionState source, Object indication, boolean useLocalIndication, boolean enabled,
            String label, RoleSpec role, ValueSupplier onClick) {
    }

    @Override
    public void applyTo(UiNode node) {
    }
}
