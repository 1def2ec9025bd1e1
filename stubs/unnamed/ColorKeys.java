// Stand-in for Compose UI's ComposeUiNode setters: measure policy, local map, key hash, modifier.
package unnamed;

public final class ColorKeys {

    public static final NodeSetter SET_POLICY = new NodeSetter();

    public static final NodeSetter SET_DENSITY = new NodeSetter();

    public static final NodeSetter SET_KEY = new NodeSetter();

    public static final NodeSetter SET_MODIFIER = new NodeSetter();

    public static final NodeSetter PROVIDED_VALUE = SET_POLICY;

    public static final NodeSetter DENSITY = SET_DENSITY;

    public static final NodeSetter COMPOSITE_KEY = SET_KEY;

    public static final NodeSetter MODIFIER = SET_MODIFIER;

    private ColorKeys() {
    }
}
