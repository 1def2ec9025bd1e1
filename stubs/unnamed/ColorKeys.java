// Stand-in for Compose UI's ComposeUiNode setters: measure policy, local map, key hash, modifier.
package unnamed;

public final class ColorKeys {

    public static final NodeSetter SET_POLICY = new NodeSetter();

    public static final NodeSetter SET_DENSITY = new NodeSetter();

    public static final NodeSetter SET_KEY = new NodeSetter();

    public static final NodeSetter SET_MODIFIER = new NodeSetter();

    private ColorKeys() {
    }
}
