// Stand-in for protobuf's SmallSortedMap (list-backed) under its short names: entries (v), overflow
// map (w), checkMutable (b) and removeArrayEntryAt (h).
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class di4 extends AbstractMap {

    public final List v = new ArrayList();

    public Map w = new TreeMap();

    public void b() {
    }

    public Object h(int index) {
        return ((Map.Entry) v.remove(index)).getValue();
    }
}
