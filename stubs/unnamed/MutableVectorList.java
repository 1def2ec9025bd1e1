// Stand-in for the Compose runtime's MutableVector list view, kept for
// SubcomposeSlotScope, which nothing creates: an empty list over its vector.
package unnamed;

import java.util.AbstractList;

public class MutableVectorList extends AbstractList<Object> {

    public MutableVector vector;

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int size() {
        return 0;
    }
}
