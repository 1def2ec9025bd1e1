// Stand-in for the Material icon Filled.Delete.
package unnamed;

public final class DeleteIcon {

    /**
     * No path is added, so the icon draws nothing, unlike the Material icon.
     */
    private static final ImageVector ICON = new ImageVectorBuilder("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();

    private DeleteIcon() {
    }

    public static ImageVector get() {
        return ICON;
    }
}
