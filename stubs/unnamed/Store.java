// Stand-in for androidx.datastore's DataStore type.
package unnamed;

public interface Store {
}
