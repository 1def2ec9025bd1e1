// Stand-in for androidx.collection's MutableScatterMap, kept for SubcomposeSlotScope,
// which nothing creates: a map that holds nothing.
package unnamed;

public class MutableScatterMap {

    public Object get(Object key) {
        return null;
    }

    public boolean containsKey(Object key) {
        return false;
    }

    public Object remove(Object key) {
        return null;
    }

    public void set(Object key, Object value) {
    }
}
