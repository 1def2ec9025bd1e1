// Stand-in for Firebase datatransport's event store type.
package unnamed;

public interface ByteStore {
}
