/*
 * Presents a delegate ListIterator in reverse: next and hasNext drive the delegate backwards,
 * previous and hasPrevious drive it forwards, and reported indices pass through the IndexMapper.
 * The canRemove flag records that an element has just been returned, gating remove and set as
 * ListIterator requires; add and remove clear it.
 */
package unnamed;

import java.util.ListIterator;

/** Iterator that walks a delegate {@link ListIterator} in reverse, mapping indices with an {@link IndexMapper}. */
public final class MappedListIterator implements ListIterator {
    public final IndexMapper indexMapper;
    public boolean canRemove;
    public final ListIterator delegate;

    public MappedListIterator(IndexMapper indexMapper, ListIterator delegate) {
        this.delegate = delegate;
        this.indexMapper = indexMapper;
    }

    @Override
    public void add(Object t) {
        // After the delegate inserts t and moves past it, stepping it back leaves t on the
        // delegate's forward side, which is this view's previous side, as ListIterator.add
        // specifies.
        delegate.add(t);
        delegate.previous();
        canRemove = false;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        if (delegate.hasPrevious()) {
            canRemove = true;
            return delegate.previous();
        } else {
            Unreachable.noSuchElement();
            return null;
        }
    }

    @Override
    public int nextIndex() {
        return indexMapper.mapIndex(delegate.nextIndex());
    }

    @Override
    public Object previous() {
        if (delegate.hasNext()) {
            canRemove = true;
            return delegate.next();
        } else {
            Unreachable.noSuchElement();
            return null;
        }
    }

    @Override
    public int previousIndex() {
        // Derived from the mapped next index rather than by mapping the delegate's previousIndex
        // separately.
        return nextIndex() - 1;
    }

    @Override
    public void remove() {
        Preconditions.checkState("no calls to next() since the last call to remove()", canRemove);
        delegate.remove();
        canRemove = false;
    }

    @Override
    public void set(Object t) {
        // set leaves canRemove unchanged, so repeated set calls after one next or previous are
        // allowed.
        Preconditions.checkState(canRemove);
        delegate.set(t);
    }
}
