// Stand-in for the shrunk supplier lambdas of Media3's builders: kind 14 the load control, 15 the
// track selector (ExoPlayer.Builder) and 23 the DRM manager provider (media source factories). Each
// hands out the one value it was made with.
package unnamed;

public final class LazySupplier<T> {

    public final T value;

    public LazySupplier(int kind, T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    /** The DRM manager provider's form: the manager for a media item. */
    public T get(Object mediaItem) {
        return value;
    }
}
