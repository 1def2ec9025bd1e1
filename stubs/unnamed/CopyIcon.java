// Stand-in for the Material icon Filled.ContentCopy.
package unnamed;

public final class CopyIcon {

    /**
     * No path is added before build, unlike the Material icon, which draws a glyph.
     */
    private static final ImageVector ICON = new ImageVectorBuilder("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();

    private CopyIcon() {
    }

    public static ImageVector get() {
        return ICON;
    }
}
