/*
 * Supplier that runs one of two captured actions, chosen by kind, and always returns Unit. Kind 0
 * hands a callback, request, session tag and details to a request dispatcher. Every other kind
 * clears a boolean state and passes the combination of three component values to a transform.
 */
package unnamed;

public final class LambdaAdapter implements ValueSupplier {
    public final Object callback;
    public final Object details;
    public final int kind;
    public final Object owner;
    public final Object request;
    public final Object sessionTag;

    public LambdaAdapter(Object owner, Object callback, Object request, Object sessionTag, Object details, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.request = request;
        this.sessionTag = sessionTag;
        this.details = details;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object details = this.details;
        Object sessionTag = this.sessionTag;
        Object request = this.request;
        Object callback = this.callback;
        Object owner = this.owner;
        // The five Object fields change meaning with kind, so each branch casts them to its own
        // types. A kind paired with the wrong arguments fails with ClassCastException.
        switch (kind) {
            case 0:
                ((RequestDispatcher) owner).dispatch((ValueSupplier) callback, (RequestSpec) request, (String) sessionTag, (RequestDetails) details);
                break;
            default:
                ValueTransform valueTransform = (ValueTransform) owner;
                MutableState mutableState = (MutableState) callback;
                ComponentValue first = (ComponentValue) request;
                ComponentValue second = (ComponentValue) sessionTag;
                ComponentValue third = (ComponentValue) details;
                // The flag is cleared before the transform runs, so the transform already sees it
                // as false.
                mutableState.setValue(Boolean.FALSE);
                valueTransform.transform(DividerHelper.combine(first, second, third));
                break;
        }
        return Unit.INSTANCE;
    }
}
