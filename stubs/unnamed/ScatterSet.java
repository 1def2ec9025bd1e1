// Stand-in for androidx.collection's MutableScatterSet, kept for ScatterSetWrapper, which nothing
// creates: the members it calls, on a set that holds nothing.
package unnamed;

public class ScatterSet {
    public int size;
    public Object[] keys = new Object[0];
    public long[] metadata = new long[0];

    public boolean contains(Object element) {
        return false;
    }

    public boolean isEmpty() {
        return true;
    }

    public boolean add(Object element) {
        return false;
    }

    public void insert(Object element) {
    }

    public boolean remove(Object element) {
        return false;
    }

    public void discard(Object element) {
    }

    public void removeAt(int slot) {
    }

    public void clear() {
    }
}
