// Stand-in for Composer.Companion.Empty under another name: the same object as ComposerSentinels.empty.
package unnamed;

public final class ComposeSlots {

    public static final EmptySlot EMPTY = ComposerSentinels.empty;

    private ComposeSlots() {
    }
}
