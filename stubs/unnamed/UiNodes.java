// Stand-in for ComposeUiNode.Constructor.
package unnamed;

public final class UiNodes {

    public static final NodeConstructor constructor = new NodeConstructor();

    private UiNodes() {
    }
}
