// Stand-in for Compose's size and alignment modifiers (layout is not modelled); EMPTY is the empty
// Modifier.
package unnamed;

public class SizeModifier implements ColorProvider {

    public static final SizeModifier EMPTY = new SizeModifier();

    public static final SizeModifier INSTANCE = EMPTY;

    /** Compose's Modifier.indication(source, indication): drawing only, so the modifier is unchanged. */
    public static ColorProvider apply(ColorProvider modifier, InteractionState source, ModifierState indication) {
        return modifier;
    }
}
