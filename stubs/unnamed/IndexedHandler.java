// Stand-in for a library handler merged by kind (DataStore's corruption handler).
package unnamed;

public final class IndexedHandler {

    public IndexedHandler(int kind, Object target) {
    }
}
