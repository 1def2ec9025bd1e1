// Stand-in for Compose animation's AnimatedVisibility; visibility is not
// animated here.
package unnamed;

public final class AnimatedVisibility {

    private AnimatedVisibility() {
    }

    public static void animatedVisibility(AnimatedContentScope scope, Object target, Function1 visible, Composer composer) {
    }
}
