// Stand-in for Kotlin's IntProgressionIterator, kept for FlexLayoutPolicy, which nothing creates: it
// yields nothing.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntSpanIterator implements Iterator<Integer> {

    public boolean hasMore;

    public int nextInt() {
        throw new NoSuchElementException();
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
