// Stand-in for Guava's ImmutableList.copyOf, kept for IndexedDecoder, which nothing creates: the copy
// is empty.
package unnamed;

import java.util.AbstractList;

public final class ElementList extends AbstractList {

    public static ElementList copyOf(ElementSource source) {
        return new ElementList();
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int size() {
        return 0;
    }
}
