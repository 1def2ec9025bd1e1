// Stand-in for protobuf's SmallSortedMap (list-backed), kept for MapEntryIterator,
// which nothing creates: its entries, overflow map, checkMutable and removeArrayEntryAt;
// nothing extends it.
package unnamed;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

public abstract class ListSmallSortedMap extends AbstractMap {

    public List entryList;

    public Map overflowEntries;

    public void checkMutable() {
    }

    public Object removeArrayEntryAt(int index) {
        return null;
    }
}
