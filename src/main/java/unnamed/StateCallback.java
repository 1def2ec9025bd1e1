package unnamed;

/**
 * Sets a flag state: kind 5 sets it true (open the quality menu), kind 6 false (dismiss it).
 */
public final class StateCallback implements ValueSupplier {

    public final MutableState state;
    public final int kind;

    public StateCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        state.setValue(kind == 5);
        return Unit.INSTANCE;
    }
}
