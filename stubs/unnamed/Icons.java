// Stand-in for the Material icon Filled.Warning, shown for an unsupported setting.
package unnamed;

public final class Icons {

    private static final ImageVector WARNING = new ImageVectorBuilder("Filled.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();

    private Icons() {
    }

    public static ImageVector unsupportedIcon() {
        return WARNING;
    }
}
