// Stand-in for androidx.lifecycle.compose's LocalLifecycleOwner: the activity the composition shows in.
package unnamed;

public final class MediaLocals {

    public static final CompositionLocal LocalMedia = new CompositionLocal(() -> Composition.current().owner);

    private MediaLocals() {
    }
}
