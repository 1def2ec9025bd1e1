// Stand-in for a Material 3 animated-indicator wrapper: composes its content in its own group.
package unnamed;

public final class ij4 {

    private ij4() {
    }

    public static void a(long duration, FormatFactory indicator, ActionFunction content, kp1 composer, int changed) {
        ((Composer) composer).content(content.key, content, composer, 0);
    }
}
