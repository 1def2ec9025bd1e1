// Stand-in for protobuf's SmallSortedMap (array-backed) under its short names, kept for MapEntryIterator,
// which nothing creates: entries (v), their count (w), overflow map (x), checkMutable (f) and
// removeArrayEntryAt (d); nothing extends it.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

public abstract class er5 extends AbstractMap {

    public Object[] v;

    public int w;

    public Map x;

    public void f() {
    }

    public Object d(int index) {
        return null;
    }
}
