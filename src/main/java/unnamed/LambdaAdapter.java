package unnamed;

/**
 * kind picks which stored references are used, and the type of each field depends on kind.
 */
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
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.details;
        Object obj2 = this.sessionTag;
        Object obj3 = this.request;
        Object obj4 = this.callback;
        Object obj5 = this.owner;
        switch (i) {
            case 0:
                ((RequestDispatcher) obj5).dispatch((ValueSupplier) obj4, (RequestSpec) obj3, (String) obj2, (RequestDetails) obj);
                break;
            // Any kind other than 0 takes this branch.
            default:
                ValueTransform valueTransform = (ValueTransform) obj5;
                MutableState mutableState = (MutableState) obj4;
                ComponentValue first = (ComponentValue) obj3;
                ComponentValue second = (ComponentValue) obj2;
                ComponentValue third = (ComponentValue) obj;
                // The flag is cleared before the callback runs, so the callback already sees it as
                // FALSE.
                mutableState.setValue(Boolean.FALSE);
                valueTransform.transform(DividerHelper.combine(first, second, third));
                break;
        }
        return unit;
    }
}
