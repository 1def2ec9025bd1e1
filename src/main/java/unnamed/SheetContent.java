/*
 * Composable lambda whose variant selects one of two bodies, each reading first and second as
 * differently typed values. Variant 0 shows a sheet built from a header lambda over first and a
 * footer lambda over second. Any other variant shows an action button only while the held
 * SubscriptionState is visible. Both bodies skip to the group end when shouldExecute refuses and
 * return Unit.
 */
package unnamed;

public final class SheetContent implements ComposableFunction {
    public final int variant;
    public final Object first;
    public final Object second;

    public SheetContent(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 selects the sheet; every other variant value falls through to default.
        switch (this.variant) {
            case 0: {
                ValueSupplier onAction = (ValueSupplier) this.first;
                SheetData sheetData = (SheetData) this.second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2;
                // changed=2 gives (0, false), changed=3 gives (1, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Sheet.show(
                            SheetSlots.TITLE,
                            null,
                            ComposableLambdas.composableLambda(-369559051, new SheetHeader(17, onAction),
                                    composer),
                            ComposableLambdas.composableLambda(-583887202, new SheetFooter(14, sheetData),
                                    composer), 
                            0.0f,
                            null, 
                            null, composer, 3462, 242);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The casts throw ClassCastException if the constructor received values of other
                // types for this variant.
                ValueHolder stateHolder = (ValueHolder) this.first;
                ValueTransform onChange = (ValueTransform) this.second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    if (((SubscriptionState) stateHolder.getValue()).visible) {
                        composer.startReplaceGroup(-1267185061);
                        boolean instanceChanged = composer.changedInstance(onChange);
                        Object callback = composer.rememberedValue();
                        // The callback is rebuilt only when onChange is a different instance or
                        // nothing is remembered yet, so an unchanged onChange reuses the stored
                        // ValueChange.
                        if (instanceChanged || callback == ComposerSentinels.empty) {
                            callback = new ValueChange(6, onChange);
                            composer.updateRememberedValue(callback);
                        }
                        Subscription.actionButton((ValueSupplier) callback, null,
                                null, 0L, 0L, null, CommonComposables.ACTION_CONTENT, composer, 12582912, 126);
                        composer.endGroup(false);
                    } else {
                        // The hidden case still opens and closes a replace group under its own
                        // key, so the composer sees a separate group for each visibility state.
                        composer.startReplaceGroup(-1266795856);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
