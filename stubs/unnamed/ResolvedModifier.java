// Stand-in for the Modifier that Compose's materializeModifier returns: it hands on what the
// modifier carries.
package unnamed;

public final class ResolvedModifier implements ColorProvider {

    public final ColorProvider modifier;

    public ResolvedModifier(ColorProvider modifier) {
        this.modifier = modifier;
    }

    @Override
    public void applyTo(UiNode node) {
        modifier.applyTo(node);
    }
}
