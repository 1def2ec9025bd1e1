package unnamed;

/**
 * A field's keyboard action: moves the focus on to the next field.
 */
public final class FocusLambda implements ValueTransform {

    /** FocusDirection.Next. */
    static final int NEXT = 1;

    public final FocusControl focusControl;

    public final int kind;

    public FocusLambda(FocusControl focusControl, int kind) {
        this.focusControl = focusControl;
        this.kind = kind;
    }

    @Override
    public Object transform(Object scope) {
        focusControl.moveFocus(NEXT);
        return Unit.INSTANCE;
    }
}
