// Stand-in for Compose foundation's CoreTextFieldSemanticsModifierNode under its short name, kept for
// EditorActionHandler, which nothing creates: state, value and the read-only and enabled flags; S0 sets
// no text.
package unnamed;

public class el0 {

    public ck2 N;

    public gy4 M;

    public boolean O;

    public boolean P;

    public static void S0(ck2 state, String text, boolean readOnly, boolean enabled) {
    }
}
