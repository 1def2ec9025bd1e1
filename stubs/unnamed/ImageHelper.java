// Stand-in for a merged holder of Compose UI node helpers.
package unnamed;

public final class ImageHelper {

    /** The marker left in a slot-key vector where a key was evicted. */
    public static final Object REMOVED_MARKER = new Object();

    private ImageHelper() {
    }
}
