// Stand-in for kotlin.collections.mapOf.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapKt {

    private MapKt() {
    }

    public static Map mapOf(Pair... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        // Read-only here, unlike Kotlin's mapOf, which returns a LinkedHashMap.
        return Collections.unmodifiableMap(map);
    }
}
