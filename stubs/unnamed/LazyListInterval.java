// Stand-in for Compose foundation's lazy-list interval, kept for RepeatedDrawBlock, which nothing
// creates: key, content type and item content are not kept.
package unnamed;

public final class LazyListInterval {

    public LazyListInterval(Object key, LazyContentType contentType, ComposableLambdaImpl item, int defaults) {
    }
}
