// Stand-in for androidx.core's Pools.SimplePool; its size and factory are not kept.
package unnamed;

public final class SimplePool {

    public SimplePool(int size, PoolFactory factory) {
    }
}
