// Stand-in for Compose foundation's padding modifiers and the runtime's LaunchedEffect.
package unnamed;

public final class ModifierHelper {

    private ModifierHelper() {
    }

    public static ModifierChain padding(ModifierChain modifier, float all) {
        return modifier;
    }

    public static ModifierChain paddingOf(ModifierChain modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    public static ModifierChain withPadding(ModifierChain modifier, InnerPadding padding) {
        return modifier;
    }

    /** Launches the block on the main thread when the key is new to this place. */
    public static void launchedEffect(SuspendBlock block, Composer composer, Object key) {
        if (composer.changed(key)) {
            Coroutines.launch(null, DispatcherType.MAIN, StartMode.DEFAULT, block, 0);
        }
    }
}
