package unnamed;

/** The subscription list's action button click: hands the click to onChange. */
public final class ValueChange implements ValueSupplier {
    public final int kind;
    public final ValueTransform onChange;

    public ValueChange(int kind, ValueTransform onChange) {
        this.kind = kind;
        this.onChange = onChange;
    }

    @Override
    public Object get() {
        onChange.transform(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
