/*
 * Suspend block run as a launched effect. invoke builds a fresh copy bound to the given
 * continuation and runs it at once, which asks the name field's FocusRequest for focus.
 */
package unnamed;

/**
 * The form's first effect: the name field asks for the focus.
 */
public final class FocusRequestEffect extends ContinuationBase implements SuspendBlock {

    public final FocusRequest focusRequest;

    public final int kind;

    public FocusRequestEffect(FocusRequest focusRequest, Continuation completion, int kind) {
        super(2, completion);
        this.focusRequest = focusRequest;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new FocusRequestEffect(focusRequest, (Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed prior result is rethrown before focus is requested.
        CoroutinesUtils.throwOnFailure(result);
        focusRequest.requestFocus();
        return Unit.INSTANCE;
    }
}
