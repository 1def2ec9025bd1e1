// Stand-in for Compose foundation's CoreTextFieldSemanticsModifierNode, kept for
// EditorActionHandler, which nothing creates: state, value and the read-only and enabled flags; S0 sets
// no text.
package unnamed;

public class CoreTextFieldSemanticsNode {

    public LegacyTextFieldState N;

    public TextFieldValue M;

    public boolean O;

    public boolean P;

    public static void S0(LegacyTextFieldState state, String text, boolean readOnly, boolean enabled) {
    }
}
