// Stand-in for an empty Media3 MediaItem part (no per-item DRM configuration).
package unnamed;

public final class NoDrmConfiguration {

    public static final NoDrmConfiguration DEFAULT = new NoDrmConfiguration();

    private NoDrmConfiguration() {
    }
}
