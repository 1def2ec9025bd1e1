// Stand-in for androidx.collection's iterator over a ScatterSet's Set view, kept for ScatterSetWrapper,
// which nothing creates: its set holds nothing, so there is no next element.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ScatterSetIterator implements Iterator<Object> {

    public ScatterSetIterator(ScatterSetWrapper wrapper) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
