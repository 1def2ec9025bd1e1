// Stand-in for androidx.collection's MutableScatterMap under its short name, kept for SubcomposeSlotScope,
// which nothing creates: a map that holds nothing.
package unnamed;

public class c33 {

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
