// Stand-in for Compose's Color companion under another name: Color.Black.
package unnamed;

public final class Colors {

    public static final long BLACK = ColorConstants.black;

    private Colors() {
    }
}
