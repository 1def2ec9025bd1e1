// Stand-in for Composer.Empty under another name: the very object rememberedValue() returns.
package unnamed;

public final class EmptyMarkers {

    public static final EmptySlot EMPTY = ComposerSentinels.empty;

    private EmptyMarkers() {
    }
}
