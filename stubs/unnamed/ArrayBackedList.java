// Stand-in for Guava's ImmutableList as Media3 uses it; EMPTY is the empty list.
package unnamed;

import java.util.AbstractList;

public final class ArrayBackedList extends AbstractList<Object> {

    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0]);

    private final Object[] items;
    public final int size;

    public ArrayBackedList(Object[] items) {
        this.items = items;
        this.size = items.length;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
