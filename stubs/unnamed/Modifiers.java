// Stand-in for Compose foundation's fillMaxSize, fillMaxWidth and height under other names (layout is
// not modelled).
package unnamed;

public final class Modifiers {

    public static final SizeModifier FILL_SIZE = Dimensions.FULL_SIZE;

    public static final Modifier FILL_WIDTH = new Modifier() {
    };

    public static ColorProvider size(ColorProvider modifier, float height) {
        return modifier;
    }

    private Modifiers() {
    }
}
