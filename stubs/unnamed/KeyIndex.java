// Stand-in for Compose's MutableVector of slot keys, kept for EvictingWrapper, which nothing creates:
// no keys.
package unnamed;

public class KeyIndex {

    public Object[] items;

    public int indexOf(Object key) {
        return -1;
    }
}
