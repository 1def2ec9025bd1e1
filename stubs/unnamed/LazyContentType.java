// Stand-in for a lazy-list content type marker.
package unnamed;

public final class LazyContentType {

    public static final LazyContentType INSTANCE = new LazyContentType();

    private LazyContentType() {
    }
}
