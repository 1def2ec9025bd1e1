// Stand-in for Material 3's Switch: a switch node with its state and its onCheckedChange.
package unnamed;

public final class SwitchComposables {

    private SwitchComposables() {
    }

    public static void switchComposable(boolean checked, ValueTransform onCheckedChange, Object modifier, boolean enabled,
                                        SwitchColorScheme colors, ComposerHost composer, int changed, int defaults) {
        ((Composer) composer).node("switch", null).set("value", checked).set("enabled", enabled)
                .set("onValueChange", onCheckedChange);
    }
}
