package unnamed;

/** The subscription sheet's navigation icon: a back button that runs onAction. */
public final class SheetHeader implements ComposableFunction {
    public final int kind;
    public final ValueSupplier onAction;

    public SheetHeader(int kind, ValueSupplier onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).node("iconButton", null).set("contentDescription", "Back").set("onClick", onAction);
        return Unit.INSTANCE;
    }
}
