// Stand-in for protobuf's SmallSortedMap (array-backed), kept for MapEntryIterator,
// which nothing creates: its entries, their count, overflow map, checkMutable and
// removeArrayEntryAt; nothing extends it.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

public abstract class ArraySmallSortedMap extends AbstractMap {

    public Object[] entries;

    public int entriesSize;

    public Map overflowEntries;

    public void checkMutable() {
    }

    public Object removeArrayEntryAt(int index) {
        return null;
    }
}
