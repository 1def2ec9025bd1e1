// Stand-in for a Compose node that dispatches source updates.
package unnamed;

public class UpdateDispatcher {

    public SourceUpdate pending;

    public boolean dirty;

    public void flush() {
    }

    public Object dispatch(Object key, UpdateScope scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
