// Stand-in for androidx.compose.ui.Modifier. Layout is not modelled, so modifiers that only size or
// pad leave the chain as it is.
package unnamed;

public interface ModifierChain {

    default ModifierChain then(ModifierChain other) {
        return other == EmptyModifier.INSTANCE ? this : other;
    }

    /** modifier.then(other) as a static call. */
    static ModifierChain append(ModifierChain modifier, ModifierChain other) {
        return modifier.then(other);
    }
}
