// Stand-in for Material 3's Text: a text node.
package unnamed;

public final class TextComponents {

    private TextComponents() {
    }

    public static void text(String text, ModifierChain modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        // Only the text reaches the node; styling arguments are ignored, unlike Material 3's Text.
        composer.node("text", null).set("text", text);
    }
}
