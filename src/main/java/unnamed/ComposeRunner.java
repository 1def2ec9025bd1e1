package unnamed;

public final class ComposeRunner
        implements ComposableFunction {

    public final ColorProvider selectedState;
    public final boolean unselectedState;
    public final ComposableFunction iconPainter;
    public final ComposableFunction text;
    public final ContentFunction interactionSource;
    public final ValueSupplier selectedColor;
    public final int unselectedColor;
    public final int enabled;

    public ComposeRunner(ColorProvider selectedState, boolean unselectedState, ComposableFunction iconPainter, ComposableFunction text, ContentFunction interactionSource, ValueSupplier selectedColor, int unselectedColor, int enabled) {

        this.selectedState = selectedState;
        this.unselectedState = unselectedState;
        this.iconPainter = iconPainter;
        this.text = text;
        this.interactionSource = interactionSource;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        // changedArg is only checked for null. The flags passed on come from unselectedColor.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is set before the stored flags are updated, whatever they held.
        int z = DividerHelper.updateChangedFlags(unselectedColor | 1);
        ContentFunction contentFunction = interactionSource;
        ValueSupplier valueSupplier = selectedColor;
        // enabled is passed through unchanged as the last argument.
        RangeUtils.renderItem(selectedState, unselectedState, iconPainter, text, contentFunction, valueSupplier, composer, z, enabled);
        return Unit.INSTANCE;
    }
}
