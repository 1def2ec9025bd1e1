/*
 * Iterates one of two set kinds, chosen by kind. Kind 0 walks a RangeSet's window of its source
 * values, and any other kind walks the entries of a TableKeySet's SlotTable. index counts the
 * elements returned so far, and remove always throws.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class SetIterator implements Iterator {
    public final int kind;
    public final AbstractSet set;
    public int index;

    public SetIterator(final AbstractSet set, final int kind) {
        this.kind = kind;
        this.set = set;
        this.index = 0;
    }

    @Override
    public boolean hasNext() {
        boolean result = false;
        AbstractSet set = this.set;
        switch (this.kind) {
            case 0:
                int index = this.index;
                RangeSet range = ((RangeSet) set);
                // The window length is recomputed from both bounds on every call.
                result = index < range.endIndex() - range.startIndex();
                break;
            default:
                result = this.index < ((SlotTable) ((TableKeySet) set).table).size;
        }
        return result;
    }

    @Override
    public Object next() {
        Object result;
        int index;
        switch (this.kind) {
            case 0:
                int current = this.index;
                RangeSet range = (RangeSet) set;
                if (current < range.endIndex() - range.startIndex()) {
                    ArraySource storage = range.source;
                    // index is relative to the window: startIndex 4 and current 2 read values[6].
                    int position = range.startIndex() + current;
                    index = current + 1;

                    result = storage.values[position];
                    this.index = index;

                } else {
                    Unreachable.noSuchElement();
                    result = null;
                }
                break;
            default:
                // This path does not compare index with the table size, so callers must check
                // hasNext first.
                int entryIndex = this.index;
                this.index++;
                SlotTable table = (SlotTable) ((TableKeySet) set).table;
                // The low five bits of the packed entry choose the slot passed to entryAt; for
                // example, 0x25 & 31 is 5.
                result = table.entryAt(table.entries[entryIndex] & 31);
        }
        return result;
    }

    @Override
    public void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
