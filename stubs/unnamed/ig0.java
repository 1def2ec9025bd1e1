// Stand-in for Composer.Companion under its short name: a is the same object as ComposerSentinels.empty.
package unnamed;

public final class ig0 {

    public static final EmptySlot a = ComposerSentinels.empty;

    private ig0() {
    }
}
