// Stand-in for Composer.Empty under another name: the same object as ComposerSentinels.empty.
package unnamed;

public final class EmptyMarkers {

    public static final EmptyMarker empty = ComposerSentinels.empty;

    public static final EmptySlot EMPTY = ComposerSentinels.empty;

    public static final EmptySlot a = ComposerSentinels.empty;

    private EmptyMarkers() {
    }
}
