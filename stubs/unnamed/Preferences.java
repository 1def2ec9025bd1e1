// Stand-in for androidx.datastore's Preferences: its keys and values.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class Preferences {

    private final Map<MapEntry, Object> map = new LinkedHashMap<>();

    public Map<MapEntry, Object> getMap() {
        return map;
    }
}
