// Stand-in for Composer.Companion.Empty under other names: the same object as ComposerSentinels.empty.
package unnamed;

public final class EmptyMarkers {

    public static final EmptySlot EMPTY = ComposerSentinels.empty;

    public static final EmptySlot empty = ComposerSentinels.empty;

    public static final EmptySlot a = ComposerSentinels.empty;

    private EmptyMarkers() {
    }
}
