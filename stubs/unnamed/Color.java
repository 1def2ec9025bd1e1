// Stand-in for Compose's Color constants as the player screen names them: DEFAULT is black.
package unnamed;

public final class Color {

    public static final long DEFAULT = ColorConstants.black;

    private Color() {
    }
}
