// Stand-in for a Material 3 animated-indicator wrapper: composes its content in its own group.
package unnamed;

public final class AnimatedIndicator {

    private AnimatedIndicator() {
    }

    public static void animatedIndicator(long duration, FormatFactory indicator, ActionFunction content, Composer composer, int changed) {
        composer.content(content.key, content, composer, 0);
    }
}
