// Stand-in for Material 3's Switch, kept for ComposableSwitch, which nothing creates: it shows nothing.
package unnamed;

public final class SwitchComposables {
    private SwitchComposables() {
    }

    public static void switchComposable(boolean checked, ValueTransform onCheckedChange, Object modifier, boolean enabled,
                                        SwitchColorScheme colors, ComposerHost composer, int changed, int defaults) {
    }
}
