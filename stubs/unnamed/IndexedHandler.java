// Stand-in for a library handler merged by kind (DataStore's corruption handler).
package unnamed;

public final class IndexedHandler {

    public final int kind;

    public final Object target;

    public IndexedHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
