// Stand-in for Compose foundation's size modifiers (fillMaxSize, fillMaxWidth, size).
package unnamed;

public final class Dimensions {

    public static final SizeModifier FULL_SIZE = new SizeModifier();

    public static final SizeModifier FULL_WIDTH = new SizeModifier();

    private Dimensions() {
    }

    public static ColorProvider size(ColorProvider modifier, float size) {
        return modifier;
    }
}
