// Stand-in for androidx.datastore's Serializer.
package unnamed;

public interface StoreSerializer {
}
