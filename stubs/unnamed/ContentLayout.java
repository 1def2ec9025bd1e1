// Stand-in for a Compose foundation list layout: a node around its content.
package unnamed;

public final class ContentLayout {

    private ContentLayout() {
    }

    public static void layout(Object modifier, LayoutDefaults arrangement, ActionFunction content, Composer composer, int changed) {
        composer.node("list", () -> composer.content(1, content, MenuScope.INSTANCE, composer, 6));
    }
}
