// Stand-in for androidx.compose.foundation.layout.PaddingValues, as a Scaffold hands it to its content.
package unnamed;

public final class InnerPadding {

    public static final InnerPadding ZERO = new InnerPadding();
}
