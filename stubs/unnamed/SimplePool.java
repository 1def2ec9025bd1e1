// Stand-in for androidx.core's Pools.SimplePool: a pool of a size with its factory.
package unnamed;

public final class SimplePool {

    public final int size;

    public final PoolFactory factory;

    public SimplePool(int size, PoolFactory factory) {
        this.size = size;
        this.factory = factory;
    }
}
