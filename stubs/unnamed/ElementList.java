// Stand-in for Guava's ImmutableList.copyOf: an unmodifiable copy.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class ElementList extends AbstractList {

    private final Object[] elements;

    private ElementList(Object[] elements) {
        this.elements = elements;
    }

    public static ElementList copyOf(ElementSource source) {
        return new ElementList(source.toArray());
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
