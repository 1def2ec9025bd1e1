// Stand-in for Compose's lazy-layout interval list and key-to-index map.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class sn1 {

    public final ArrayList<Object> intervals = new ArrayList<>();

    public final HashMap<Object, Integer> keys = new HashMap<>();

    public int size;

    /** Adds an interval of count items. */
    public void b(int count, Object interval) {
        if (count > 0) {
            intervals.add(interval);
            size += count;
        }
    }

    /** The index of the item with this key, or -1. */
    public int p(Object key) {
        Integer index = keys.get(key);
        return index == null ? -1 : index;
    }
}
