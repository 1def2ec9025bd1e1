// Stand-in for Compose's lazy-layout interval list and key-to-index map, kept for RepeatedDrawBlock and
// IndexComparator, which nothing creates: it holds no intervals or keys.
package unnamed;

public class LazyIntervalList {

    public void addInterval(int count, Object interval) {
    }

    public int getIndex(Object key) {
        return -1;
    }
}
