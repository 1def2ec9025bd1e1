// Stand-in for Compose's Modifier.semantics; semantics are not modelled, so the modifier stays as
// it is.
package unnamed;

public final class InternalFormat {

    private InternalFormat() {
    }

    public static ModifierChain withSemantics(ModifierChain modifier, boolean mergeDescendants, PropertyBlock properties) {
        return modifier;
    }
}
