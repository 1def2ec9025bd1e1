// Stand-in for androidx.collection's MutableScatterMap under its short name.
package unnamed;

import java.util.HashMap;

public class c33 {

    private final HashMap<Object, Object> map = new HashMap<>();

    public Object g(Object key) {
        return map.get(key);
    }

    public boolean b(Object key) {
        return map.containsKey(key);
    }

    public Object k(Object key) {
        return map.remove(key);
    }

    public void m(Object key, Object value) {
        map.put(key, value);
    }
}
