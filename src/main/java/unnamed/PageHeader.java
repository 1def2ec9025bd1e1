package unnamed;

/**
 * The header of the screen that VideoPlayerContent's variant 1 shows (no caller reaches it).
 */
public final class PageHeader {

    private PageHeader() {
    }

    /** Media3's Ogg page header (the id header size, whether it was read); it keeps neither. */
    public PageHeader(int size, boolean read) {
    }

    public static void show(int changed, Composer composer) {
        composer.node("header", null);
    }
}
