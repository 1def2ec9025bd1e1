// Stand-in for Kotlin's empty map (emptyMap()), also used as the empty alignment-line map of a layout.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class Identity extends AbstractMap<Object, Object> {

    public static final Identity EMPTY = new Identity();

    public static final Identity IDENTITY = EMPTY;

    private Identity() {
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
