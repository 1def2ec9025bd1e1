// Stand-in for the Compose runtime's MutableVector, kept for SubcomposeSlotScope,
// which nothing creates: content array and size; it holds nothing.
package unnamed;

public class MutableVector {

    public Object[] content;

    public int size;

    public void add(Object element) {
    }

    public int indexOf(Object element) {
        return -1;
    }
}
