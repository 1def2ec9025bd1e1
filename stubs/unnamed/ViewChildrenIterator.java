// Stand-in for androidx.core's ViewGroup.children iterator, kept for ViewTreeIterator, which nothing
// creates: it yields no children.
package unnamed;

import android.view.ViewGroup;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ViewChildrenIterator implements Iterator<Object> {

    public ViewChildrenIterator(int kind, ViewGroup group) {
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
