// Stand-in for androidx.core's ViewGroup.children iterator.
package unnamed;

import android.view.ViewGroup;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ViewChildrenIterator implements Iterator<Object> {

    private final ViewGroup group;

    private int index;

    public ViewChildrenIterator(int kind, ViewGroup group) {
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return group.getChildAt(index++);
    }

    @Override
    public void remove() {
        group.removeViewAt(--index);
    }
}
