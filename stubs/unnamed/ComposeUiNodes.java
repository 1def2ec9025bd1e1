// Stand-in for Compose UI's ComposeUiNode companion.
package unnamed;

public final class ComposeUiNodes {

    public static final ComposeUiNodes companion = new ComposeUiNodes();

    private ComposeUiNodes() {
    }
}
