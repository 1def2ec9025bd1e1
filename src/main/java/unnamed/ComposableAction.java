/*
 * Holds the arguments for one ActionContent.show call and replays them each time this two-argument
 * callback runs. It passes on the composer it receives, and the stored changed flags with the low
 * bit forced on, so 6 becomes 7 before DividerHelper.mergeFlags.
 */
package unnamed;

public final class ComposableAction implements BiCallback {
    public final ActionFunction action;
    public final String text;
    public final ColorProvider colorProvider;
    public final long color;
    public final int changed;
    public final int defaults;

    public ComposableAction(ActionFunction actionFunction, String text, ColorProvider colorProvider, long color, int changed, int defaults) {
        this.action = actionFunction;
        this.text = text;
        this.colorProvider = colorProvider;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        ActionContent.show(this.action, this.text, this.colorProvider, this.color, (Composer) composerArg, DividerHelper.mergeFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
