// Stand-in for protobuf's SmallSortedMap (list-backed), kept for MapEntryIterator,
// which nothing creates: entries (v), overflow map (w), checkMutable (b) and removeArrayEntryAt (h);
// nothing extends it.
package unnamed;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

public abstract class ListSmallSortedMap extends AbstractMap {

    public List v;

    public Map w;

    public void b() {
    }

    public Object h(int index) {
        return null;
    }
}
