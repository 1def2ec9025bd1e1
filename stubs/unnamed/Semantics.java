// Stand-in for Compose UI's Modifier.semantics.
package unnamed;

public final class Semantics {

    private Semantics() {
    }

    public static ModifierChain semantics(ModifierChain modifier, boolean mergeDescendants, ValueTransform properties) {
        SemanticsModifier semantics = new SemanticsModifier();
        properties.transform(semantics);
        return semantics;
    }
}
