// Stand-in for a shrunk holder of Compose statics: padding, DisposableEffect and the player menu's
// settings icon.
package unnamed;

public final class AnimationHelper {

    /** The Settings icon, as the content of the player's menu button. */
    public static final ActionFunction MENU_ICON = new ActionFunction(-1, (ComposableFunction) (composer, changed) -> {
        ((Composer) composer).node("icon", null).set("contentDescription", "Settings");
        return Unit.INSTANCE;
    }, false);

    private AnimationHelper() {
    }

    public static ColorProvider padding(ColorProvider modifier, float all) {
        return modifier;
    }

    /**
     * DisposableEffect(key): runs the effect when it enters the composition or the key changes; what
     * it returns (a Runnable) runs when it leaves or before it runs again.
     */
    public static void runEffect(Object key, ValueTransform effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object held = composer.rememberedValue();
        if (changed || held == ComposerSentinels.empty) {
            if (held instanceof RememberObserver) {
                ((RememberObserver) held).onForgotten();
            }
            composer.updateRememberedValue(new RememberObserver() {
                private Object onDispose;

                @Override
                public void onRemembered() {
                    onDispose = effect.transform(null);
                }

                @Override
                public void onForgotten() {
                    if (onDispose instanceof Runnable) {
                        ((Runnable) onDispose).run();
                    }
                    onDispose = null;
                }
            });
        }
    }
}
