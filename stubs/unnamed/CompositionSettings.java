// Stand-in for Compose UI's ComposeUiNode.Companion.
package unnamed;

public final class CompositionSettings {

    public static final CompositionSettings DEFAULT = new CompositionSettings();

    private CompositionSettings() {
    }
}
