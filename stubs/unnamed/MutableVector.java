// Stand-in for the Compose runtime's MutableVector, kept for SubcomposeSlotScope,
// which nothing creates: content array and size; it holds nothing.
package unnamed;

public class MutableVector {

    public Object[] v;

    public int x;

    public void b(Object element) {
    }

    public int i(Object element) {
        return -1;
    }
}
