// Stand-in for a shrunk holder of Compose statics: padding, the player menu's settings icon, GridPad's
// track sizing (kept for FlexLayoutPolicy, which nothing creates: no sizes), and
// DisposableEffect, which runs the effect when its key first enters the composition or changes,
// and disposes what the effect returned when the key changes or the group leaves the composition.
package unnamed;

import java.util.ArrayList;
import java.util.List;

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

    /** Compose's Modifier.padding(horizontal, vertical) with its defaults mask. */
    public static ColorProvider fillWidth(ColorProvider modifier, float horizontal, float vertical, int defaults) {
        return modifier;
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
            } else if (result instanceof Runnable) {
                ((Runnable) result).run();
            }
            result = null;
        }
    }

    public static ArrayList<Integer> computeSizes(LayoutScope scope, int available, List<TrackSize> tracks, TrackSize total) {
        return new ArrayList<>();
    }
}
