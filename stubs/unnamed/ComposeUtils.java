// Stand-in for Compose UI's materializeModifier and foundation's scroll state and modifier.
package unnamed;

public final class ComposeUtils {

    private ComposeUtils() {
    }

    public static ModifierChain materializeModifier(Composer composer, ModifierChain modifier) {
        return modifier;
    }

    public static ScrollState rememberScrollState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.empty) {
            remembered = new ScrollState();
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }

    public static ModifierChain verticalScroll(ModifierChain modifier, ScrollState state) {
        // Returns the modifier as is; Compose's adds scrolling driven by the state.
        return modifier;
    }
}
