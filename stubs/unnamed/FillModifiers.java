// Stand-in for Compose foundation's fill modifiers.
package unnamed;

public final class FillModifiers {

    public static final FillModifier fillMaxWidth = new FillModifier();

    public static final FillModifier fillMaxSize = new FillModifier();

    private FillModifiers() {
    }
}
