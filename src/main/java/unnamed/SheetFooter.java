package unnamed;

/** The subscription sheet's top bar actions for its data; it shows none. */
public final class SheetFooter implements ContentFunction {
    public final int kind;
    public final SheetData data;

    public SheetFooter(int kind, SheetData data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
