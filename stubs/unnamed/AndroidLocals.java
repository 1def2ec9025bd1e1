// Stand-in for androidx.compose.ui.platform's LocalContext.
package unnamed;

public final class AndroidLocals {

    public static final CompositionLocal context = new CompositionLocal(null);

    private AndroidLocals() {
    }
}
