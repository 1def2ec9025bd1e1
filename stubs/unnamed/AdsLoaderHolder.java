// Stand-in for Media3's MediaItem.RequestMetadata; NONE is the empty one.
package unnamed;

public final class AdsLoaderHolder {

    public static final AdsLoaderHolder NONE = new AdsLoaderHolder();

    private AdsLoaderHolder() {
    }
}
