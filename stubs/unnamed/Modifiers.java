// Stand-in for Compose foundation's fillMaxSize under another name.
package unnamed;

public final class Modifiers {

    public static final SizeModifier FILL_SIZE = Dimensions.FULL_SIZE;

    private Modifiers() {
    }
}
