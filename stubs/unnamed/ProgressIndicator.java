// Stand-in for Material 3's progress indicators.
package unnamed;

public final class ProgressIndicator {

    private ProgressIndicator() {
    }

    public static void circular(ColorProvider modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        composer.node("progress", null).set("shape", "circular");
    }

    /** LinearProgressIndicator with a progress value. */
    public static void show(ColorProvider modifier, float progress, long color, Composer composer, int changed,
            int defaults) {
        // Only the shape is recorded: progress, colour and the other arguments Material 3 draws
        // with are ignored.
        composer.node("progress", null).set("shape", "linear");
    }

    public static void linear(ColorProvider modifier, long color, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        composer.node("progress", null).set("shape", "linear");
    }
}
