// Stand-in for a library object pool; it keeps nothing, so acquire finds it empty.
package unnamed;

public final class ObjectPool {

    public final int capacity;

    public final int initial;

    public ObjectPool(int capacity, int initial) {
        this.capacity = capacity;
        this.initial = initial;
    }

    public Object acquire() {
        return null;
    }
}
