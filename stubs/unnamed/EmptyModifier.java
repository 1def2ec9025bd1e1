// Stand-in for the Modifier companion: the empty modifier.
package unnamed;

public final class EmptyModifier implements BaseModifier {

    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public ModifierChain then(ModifierChain other) {
        return other;
    }
}
