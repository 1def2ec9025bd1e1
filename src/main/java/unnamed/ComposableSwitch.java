/*
 * Composable lambda that draws a switch from its captured checked value, enabled flag, colors and
 * toggle callback. When the composer reports that no work is needed, it skips the group instead.
 */
package unnamed;

public final class ComposableSwitch implements ContentFunction {
    public final boolean checked;
    public final boolean enabled;
    public final SwitchColorScheme switchColors;
    public final ValueTransform toggleBlock;

    public ComposableSwitch(boolean checked, ValueTransform toggleBlock, boolean enabled, SwitchColorScheme switchColors) {
        this.checked = checked;
        this.toggleBlock = toggleBlock;
        this.enabled = enabled;
        this.switchColors = switchColors;
    }

    @Override
    public final Object invoke(Object booleanArg, Object composerArg, Object changedArg) {
        ((Boolean) booleanArg).booleanValue();
        ComposerHost composer = (ComposerHost) composerArg;
        int changed = (Integer) changedArg;
        // The composer decides from the changed bits whether the body must run. When it declines,
        // skipToGroupEnd keeps the content that was emitted before, so the switch is not redrawn.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            SwitchComposables.switchComposable(this.checked, this.toggleBlock, null, this.enabled, this.switchColors, composer, 0, 76);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
