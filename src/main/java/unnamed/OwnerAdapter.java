/*
 * Supplier whose kind selects the value. Kind 0 creates a session component, attaches it to the
 * owner's session and returns it. Any other kind returns a lazy value that wraps a task over the
 * owner.
 */
package unnamed;

public final class OwnerAdapter implements ValueSupplier {
    public final int kind;
    public final SessionOwner owner;

    public OwnerAdapter(SessionOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        SessionOwner sessionOwner = this.owner;
        switch (this.kind) {
            case 0:
                SessionComponent component = new SessionComponent();
                sessionOwner.getSession().attach(component);
                return component;
            default:
                return new LazyValue(new TaskLambda(13, sessionOwner));
        }
    }
}
