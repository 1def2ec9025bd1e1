// Stand-in for Compose foundation's lazy-list interval: key, content type and item content.
package unnamed;

public final class iy1 {

    public final Object key;

    public final qe contentType;

    public final we0 item;

    public iy1(Object key, qe contentType, we0 item, int defaults) {
        this.key = key;
        this.contentType = contentType;
        this.item = item;
    }
}
