/*
 * Stores a content modifier, an action and changed flags so the composer can run one of five
 * Action composables again, chosen by kind. invoke casts the composer and sets the lowest bit of
 * the stored flags before DividerHelper.updateChangedFlags. It then forwards content and state to
 * ActionContent.primary or secondary, ActionPanel.content, ActionRow.content, or
 * ActionRow.compact.
 */
package unnamed;

public final class SwitchDispatcher
        implements ComposableFunction {

    public final ColorProvider content;

    public final ActionFunction state;

    public final int kind;

    public final int changed;

    /**
     * changed holds the changed flags and kind selects the target. The argument order differs from the
     * field order.
     */
    public SwitchDispatcher(ColorProvider content, ActionFunction state, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        final int kind = this.kind;
        final Unit result = Unit.INSTANCE;
        final int changed = this.changed;
        final ActionFunction state = this.state;
        final ColorProvider content = this.content;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                ActionContent.primary(content, state, composer, DividerHelper.updateChangedFlags(changed | 1));
                return result;
            }
            case 1: {
                ActionContent.secondary(content, state, composer, DividerHelper.updateChangedFlags(changed | 1));
                return result;
            }
            case 2: {
                ActionPanel.content(content, state, composer, DividerHelper.updateChangedFlags(changed | 1));
                return result;
            }
            case 3: {
                ActionRow.content(content, state, composer, DividerHelper.updateChangedFlags(changed | 1));
                return result;
            }
            // Any kind outside 0 to 3, including a negative one, selects the compact row.
            default: {
                ActionRow.compact(content, state, composer, DividerHelper.updateChangedFlags(changed | 1));
                return result;
            }
        }
    }
}
