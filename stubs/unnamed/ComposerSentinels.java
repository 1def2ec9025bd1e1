// Stand-in for Composer.Empty: the one object an unset remembered slot holds.
package unnamed;

public final class ComposerSentinels {

    public static final EmptySlot empty = new EmptySlot();

    private ComposerSentinels() {
    }
}
