// Stand-in for androidx.datastore's DataStoreFactory under its short name; DataStore is not
// modelled.
package unnamed;

public final class q24 {

    private q24() {
    }

    public static Object o(StoreSerializer serializer, IndexedHandler corruptionHandler, Object scope, ContextFileLambda produceFile) {
        throw new UnsupportedOperationException("DataStore is not modelled");
    }
}
