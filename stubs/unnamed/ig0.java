// Stand-in for Composer.Empty under another name: the same object as ComposerSentinels.empty.
package unnamed;

public final class ig0 {

    public static final pt1 a = ComposerSentinels.empty;

    private ig0() {
    }
}
