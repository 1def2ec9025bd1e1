/*
 * Holds the arguments of one composable call so the composer can run it again. invoke casts its
 * first argument to a Composer and derives new changed flags with
 * DividerHelper.updateChangedFlags. It then hands every stored field to RangeUtils.renderItem and
 * returns Unit.
 */
package unnamed;

public final class ComposeRunner
        implements ComposableFunction {

    public final ColorProvider modifier;
    public final boolean selected;
    public final ComposableFunction icon;
    public final ComposableFunction text;
    public final ContentFunction content;
    public final ValueSupplier onClick;
    public final int changed;
    public final int defaults;

    public ComposeRunner(ColorProvider modifier, boolean selected, ComposableFunction icon, ComposableFunction text, ContentFunction content, ValueSupplier onClick, int changed, int defaults) {

        this.modifier = modifier;
        this.selected = selected;
        this.icon = icon;
        this.text = text;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        // changedArg is only checked for null. The flags passed on come from changed.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is set before updating, whatever changed held. For example, changed 4
        // becomes 5 before updateChangedFlags sees it.
        int updatedChanged = DividerHelper.updateChangedFlags(changed | 1);
        // defaults is passed through unchanged as the last argument.
        RangeUtils.renderItem(modifier, selected, icon, text, content, onClick, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
