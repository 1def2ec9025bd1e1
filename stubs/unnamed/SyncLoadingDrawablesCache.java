// Stand-in for a Media3 holder of the "no library" placeholder.
package unnamed;

public final class SyncLoadingDrawablesCache {

    public static final Alignment NO_LIBRARY = new Alignment();

    private SyncLoadingDrawablesCache() {
    }
}
