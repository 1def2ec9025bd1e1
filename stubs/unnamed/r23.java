// Stand-in for the Compose runtime's MutableVector list view under its short name, kept for
// SubcomposeSlotScope, which nothing creates: an empty list over its vector.
package unnamed;

import java.util.AbstractList;

public class r23 extends AbstractList<Object> {

    public m33 w;

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int size() {
        return 0;
    }
}
