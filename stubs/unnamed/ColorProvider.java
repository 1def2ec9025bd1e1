// Stand-in for Compose UI's Modifier as the player screen types it. Layout is not modelled: a
// chain keeps its last element that carries something, and a node it is set on gets that
// element's handler.
package unnamed;

public interface ColorProvider extends ModifierChain {

    @Override
    default ColorProvider then(ModifierChain other) {
        return other instanceof ColorProvider && other != SizeModifier.EMPTY ? (ColorProvider) other : this;
    }

    default ColorProvider combine(ColorProvider other) {
        return then(other);
    }

    /** Hands what the modifier carries to the node it is set on. */
    default void applyTo(UiNode node) {
    }
}
