/*
 * Holds head, tail and size fields for SpsInfo entries. acquire reuses a pooled instance or
 * creates a new one when the pool yields null.
 */
package unnamed;

public final class PooledRecord {

    public static final ObjectPool POOL = new ObjectPool(20, 8);

    public SpsInfo head;
    public SpsInfo tail;
    public int size;

    public static PooledRecord acquire() {

        PooledRecord pooled = (PooledRecord) POOL.acquire();
        return pooled == null ? new PooledRecord() : pooled;
    }
}
