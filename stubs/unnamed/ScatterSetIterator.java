// Stand-in for androidx.collection's iterator over a ScatterSet's Set view.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ScatterSetIterator implements Iterator<Object> {

    private final ScatterSet set;

    private int next = -1;

    private int current = -1;

    public ScatterSetIterator(ScatterSetWrapper wrapper) {
        this.set = wrapper.table;
        advance();
    }

    private void advance() {
        do {
            next++;
        } while (next < set.keys.length && !set.isFull(next));
    }

    @Override
    public boolean hasNext() {
        return next < set.keys.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        current = next;
        advance();
        return set.keys[current];
    }

    @Override
    public void remove() {
        if (current < 0) {
            throw new IllegalStateException();
        }
        set.removeAt(current);
        current = -1;
    }
}
