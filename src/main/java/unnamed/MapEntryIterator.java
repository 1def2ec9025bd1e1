/*
 * Walks the entries of a small sorted map in two phases: first the sorted entries held by index,
 * then the entries of its overflowEntries map. kind 0 reads a ListSmallSortedMap through
 * entryList, and any other kind reads an ArraySmallSortedMap through entries and entriesSize.
 * cursor starts at -1, rises by one on each next, and keeps rising past the indexed part. The
 * overflow iterator is created on first need and kept, so later calls continue where it stopped.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public final int kind;

    public final AbstractMap map;

    /**
     * Set by next and cleared by remove, so remove succeeds at most once per next.
     */
    public boolean canRemove;
    public int cursor;
    public Iterator overflowIterator;

    /**
     * The kind 0 counterpart of overflowEntryIterator; both fill the shared overflowIterator
     * field, each casting map to its own type.
     */
    public Iterator entryIterator() {
        Iterator iterator = this.overflowIterator;
        if (iterator == null) {
            iterator = ((ListSmallSortedMap) this.map).overflowEntries.entrySet().iterator();
            this.overflowIterator = iterator;
        }

        return iterator;
    }

    public Iterator overflowEntryIterator() {
        Iterator iterator = this.overflowIterator;
        if (iterator == null) {
            iterator = ((ArraySmallSortedMap) this.map).overflowEntries.entrySet().iterator();
            this.overflowIterator = iterator;
        }

        return iterator;
    }

    public MapEntryIterator(AbstractMap map, int kind) {
        this.kind = kind;
        this.map = map;
        this.cursor = -1;
    }

    @Override
    public final boolean hasNext() {
        boolean hasNext = true;
        AbstractMap map = this.map;
        switch (this.kind) {
            case 0: {
                // The isEmpty test comes first, so an empty overflow map never causes its iterator
                // to be created.
                if ((this.cursor + 1) < ((ListSmallSortedMap) map).entryList.size() || (!((ListSmallSortedMap) map).overflowEntries.isEmpty() && entryIterator().hasNext())) {
                } else {
                    hasNext = false;
                }
                break;
            }
            default: {
                if ((this.cursor + 1) < ((ArraySmallSortedMap) map).entriesSize || (!((ArraySmallSortedMap) map).overflowEntries.isEmpty() && overflowEntryIterator().hasNext())) {
                } else {
                    hasNext = false;
                }
                break;
            }
        }
        return hasNext;
    }

    @Override
    public final Object next() {
        AbstractMap map = this.map;
        int cursor;
        switch (this.kind) {
            case 0: {
                this.canRemove = true;
                cursor = this.cursor + 1;
                this.cursor = cursor;
                // Once cursor reaches the list size, every further next comes from the overflow
                // iterator.
                if (cursor < ((ListSmallSortedMap) map).entryList.size()) {
                    return (Map.Entry) ((ListSmallSortedMap) map).entryList.get(this.cursor);
                }
                return (Map.Entry) entryIterator().next();
            }
            default: {
                this.canRemove = true;
                cursor = this.cursor + 1;
                this.cursor = cursor;
                if (cursor < ((ArraySmallSortedMap) map).entriesSize) {
                    return (SmallSortedMapEntry) ((ArraySmallSortedMap) map).entries[cursor];
                }
                return (Map.Entry) overflowEntryIterator().next();
            }
        }

    }

    @Override
    public final void remove() {
        AbstractMap map = this.map;
        switch (this.kind) {
            case 0: {
                if (this.canRemove) {
                    this.canRemove = false;
                    ((ListSmallSortedMap) map).checkMutable();
                    // Post-decrement removes the entry at the current index and then steps cursor
                    // back one, so the following next reads that index again.
                    if (this.cursor < ((ListSmallSortedMap) map).entryList.size()) {
                        ((ListSmallSortedMap) map).removeArrayEntryAt(this.cursor--);
                    } else {
                        entryIterator().remove();
                    }
                } else {
                    // Calling remove before any next, or twice in a row, fails through
                    // Checks.failState.
                    Checks.failState("remove() was called before next()");
                }
                break;
            }
            default: {
                if (this.canRemove) {
                    this.canRemove = false;
                    ((ArraySmallSortedMap) map).checkMutable();
                    // As in kind 0, the old index is removed while cursor moves back one for the
                    // next read.
                    int cursor = this.cursor;
                    if (cursor < ((ArraySmallSortedMap) map).entriesSize) {
                        this.cursor = cursor - 1;
                        ((ArraySmallSortedMap) map).removeArrayEntryAt(cursor);
                    } else {
                        overflowEntryIterator().remove();
                    }
                } else {
                    Checks.failState("remove() was called before next()");
                }
                break;
            }
        }
    }
}
