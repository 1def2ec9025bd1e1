// Stand-in for Compose foundation's CoreTextFieldSemanticsModifierNode under its short name: state,
// value and the read-only and enabled flags; S0 sets the field's text from semantics.
package unnamed;

public class el0 {

    public ck2 N = new ck2();

    public gy4 M = new gy4(0, 0L, "");

    public boolean O;

    public boolean P = true;

    public static void S0(ck2 state, String text, boolean readOnly, boolean enabled) {
        if (!readOnly && enabled) {
            state.v.e(new gy4(0, fa5.c(text.length(), text.length()), text));
        }
    }
}
