// Stand-in for Firebase datatransport's closeable event store.
package unnamed;

public interface ResourceWrapper {

    void close();
}
