// Stand-in for the Compose UI composition locals the screens read.
package unnamed;

public final class CompositionLocals {

    public static final CompositionLocal LocalContext = AndroidLocals.context;

    public static final CompositionLocal density = new CompositionLocal(null);

    /** The clipboard. */
    public static final CompositionLocal platformService = new CompositionLocal(null);

    public static final CompositionLocal localFocusControl = new CompositionLocal(FocusControl::new);

    private CompositionLocals() {
    }
}
