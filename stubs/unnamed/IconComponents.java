// Stand-in for Material 3's Icon: an icon node with its image and content description.
package unnamed;

public final class IconComponents {

    private IconComponents() {
    }

    public static void icon(ImageVector image, String contentDescription, ModifierChain modifier, long tint,
            Composer composer, int changed, int defaults) {
        composer.node("icon", null).set("image", image.name).set("contentDescription", contentDescription);
    }
}
