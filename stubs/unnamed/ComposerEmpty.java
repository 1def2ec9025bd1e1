// Stand-in for Composer.Empty under another name: the same object as ComposerSentinels.empty.
package unnamed;

public final class ComposerEmpty {

    public static final ComposerEmptyMarker a = ComposerSentinels.empty;

    private ComposerEmpty() {
    }
}
