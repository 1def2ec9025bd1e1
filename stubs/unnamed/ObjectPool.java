// Stand-in for a library object pool; it keeps nothing, so acquire finds it empty.
package unnamed;

public final class ObjectPool {

    public ObjectPool(int capacity, int initial) {
    }

    public Object acquire() {
        return null;
    }
}
