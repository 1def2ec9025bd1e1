// Stand-in for the Material icon Filled.PlayArrow.
package unnamed;

public final class PlayIcon {

    /**
     * Holds no path, unlike Material's.
     */
    private static final ImageVector ICON = new ImageVectorBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();

    private PlayIcon() {
    }

    public static ImageVector get() {
        return ICON;
    }
}
