// Stand-in for Compose foundation's padding modifiers.
package unnamed;

/**
 * Returns the chain unchanged; Compose adds padding.
 */
public final class PaddingModifiers {

    private PaddingModifiers() {
    }

    public static ModifierChain padding(ModifierChain modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static ModifierChain paddingSides(ModifierChain modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }
}
