// Stand-in for androidx.datastore's DataStoreFactory; DataStore is not
// modelled.
package unnamed;

public final class DataStoreFactory {

    private DataStoreFactory() {
    }

    public static Object create(StoreSerializer serializer, IndexedHandler corruptionHandler, Object scope, ContextFileLambda produceFile) {
        throw new UnsupportedOperationException("DataStore is not modelled");
    }
}
