// Stand-in for Compose foundation's LegacyTextFieldState, kept for
// EditorActionHandler, which nothing creates: focus flags, input session, edit processor, value callback
// and the text layout; none is made.
package unnamed;

public class LegacyTextFieldState {

    public MutableState s;

    public MutableState t;

    public TextInputSession e;

    public FormatHolder d;

    public ValueChangeHandler v;

    public Layout layout;

    public Layout d() {
        return layout;
    }

    public static final class Layout {

        public Object a;
    }
}
