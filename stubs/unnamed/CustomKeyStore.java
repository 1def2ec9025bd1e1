// Stand-in for Firebase Crashlytics' KeysMap: custom keys kept in a map.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CustomKeyStore {
    public final Map<String, String> keys = new HashMap<>();

    public void setKey(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        keys.put(key, value);
    }
}
