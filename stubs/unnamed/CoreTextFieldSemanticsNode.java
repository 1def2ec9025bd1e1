// Stand-in for Compose foundation's CoreTextFieldSemanticsModifierNode, kept for
// EditorActionHandler, which nothing creates: state, value and the read-only and enabled flags;
// handleTextUpdateFromSemantics sets no text.
package unnamed;

public class CoreTextFieldSemanticsNode {

    public LegacyTextFieldState state;

    public TextFieldValue value;

    public boolean readOnly;

    public boolean enabled;

    public static void handleTextUpdateFromSemantics(LegacyTextFieldState state, String text, boolean readOnly, boolean enabled) {
    }
}
