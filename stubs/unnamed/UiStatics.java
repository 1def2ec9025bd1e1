// Stand-in for ComposeUiNode's setters and Compose UI's VisualTransformation.None.
package unnamed;

public final class UiStatics {

    public static final NodeSetter setMeasurePolicy = new NodeSetter();

    public static final NodeSetter setLocalMap = new NodeSetter();

    public static final NodeSetter setKeyHash = new NodeSetter();

    public static final NodeSetter setModifier = new NodeSetter();

    public static final VisualTransformation plainTransformation =
            text -> new TransformedText(text, OffsetMappings.IDENTITY);

    private UiStatics() {
    }
}
