package unnamed;

/**
 * Closes what a flag shows: kind 17 the delete dialog, kind 19 the stream's menu sheet.
 */
public final class DismissAction implements ValueSupplier {

    public final MutableState state;

    public final int kind;

    public DismissAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        state.setValue(false);
        return Unit.INSTANCE;
    }
}
