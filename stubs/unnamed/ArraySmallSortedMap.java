// Stand-in for protobuf's SmallSortedMap (array-backed), kept for MapEntryIterator,
// which nothing creates: entries (v), their count (w), overflow map (x), checkMutable (f) and
// removeArrayEntryAt (d); nothing extends it.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

public abstract class ArraySmallSortedMap extends AbstractMap {

    public Object[] v;

    public int w;

    public Map x;

    public void f() {
    }

    public Object d(int index) {
        return null;
    }
}
