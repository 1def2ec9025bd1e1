// Stand-in for the Compose runtime's DisposableEffect: runs the effect when its key first enters
// the composition or changes, and disposes what the effect returned when the key changes or the
// group leaves the composition.
package unnamed;

public final class AnimationHelper {

    private AnimationHelper() {
    }

    public static void runEffect(Object key, ValueTransform effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object holder = composer.rememberedValue();
        if (changed || holder == ComposerSentinels.empty) {
            if (holder instanceof Effect) {
                ((Effect) holder).onForgotten();
            }
            composer.updateRememberedValue(new Effect(effect));
        }
    }

    private static final class Effect implements RememberObserver {
        private final ValueTransform effect;
        private Object result;

        Effect(ValueTransform effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.transform(Scope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (result instanceof Disposable) {
                ((Disposable) result).dispose();
                result = null;
            }
        }
    }
}
