// Stand-in for Compose foundation's LegacyTextFieldState under its short name, kept for
// EditorActionHandler, which nothing creates: focus flags, input session, edit processor, value callback
// and the text layout; none is made.
package unnamed;

public class ck2 {

    public MutableState s;

    public MutableState t;

    public py4 e;

    public l11 d;

    public pk0 v;

    public Layout layout;

    public Layout d() {
        return layout;
    }

    public static final class Layout {

        public Object a;
    }
}
