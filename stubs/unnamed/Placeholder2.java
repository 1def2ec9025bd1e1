// Stand-in for an empty Media3 MediaItem part (no per-item DRM configuration).
package unnamed;

public final class Placeholder2 {

    public static final Placeholder2 DEFAULT = new Placeholder2();

    private Placeholder2() {
    }
}
