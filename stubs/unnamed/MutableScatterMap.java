// Stand-in for androidx.collection's MutableScatterMap, kept for SubcomposeSlotScope,
// which nothing creates: a map that holds nothing.
package unnamed;

public class MutableScatterMap {

    public Object g(Object key) {
        return null;
    }

    public boolean b(Object key) {
        return false;
    }

    public Object k(Object key) {
        return null;
    }

    public void m(Object key, Object value) {
    }
}
