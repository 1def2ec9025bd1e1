// Stand-in for androidx.datastore's Preferences.Key: a key by name.
package unnamed;

public final class MapEntry {

    public String key;

    @Override
    public boolean equals(Object other) {
        return other instanceof MapEntry && ((MapEntry) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
