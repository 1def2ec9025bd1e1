// Stand-in for protobuf's SmallSortedMap (array-backed) under its short names: entries (v), their
// count (w), overflow map (x), checkMutable (f) and removeArrayEntryAt (d).
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.TreeMap;

public abstract class er5 extends AbstractMap {

    public Object[] v = new Object[16];

    public int w;

    public Map x = new TreeMap();

    public void f() {
    }

    public Object d(int index) {
        Object value = ((Map.Entry) v[index]).getValue();
        System.arraycopy(v, index + 1, v, index, w - index - 1);
        v[--w] = null;
        return value;
    }
}
