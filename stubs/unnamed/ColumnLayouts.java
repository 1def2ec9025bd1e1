// Stand-in for Compose foundation's Column: a column node around its content.
package unnamed;

public final class ColumnLayouts {

    private ColumnLayouts() {
    }

    public static void column(ModifierChain modifier, Object arrangement, Object alignment, int changed0, int changed1,
            Object content, Composer composer, int changed) {
        composer.node("column", () -> composer.content(1, content, ContentScope.INSTANCE, composer, 0));
    }
}
