// Stand-in for Compose foundation's lazy-list interval, kept for RepeatedDrawBlock, which nothing
// creates: key, content type and item content are not kept.
package unnamed;

public final class iy1 {

    public iy1(Object key, qe contentType, we0 item, int defaults) {
    }
}
