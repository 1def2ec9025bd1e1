// Stand-in for Compose foundation's LegacyTextFieldState under its short name: focus flags, input
// session, edit processor, value callback and the text layout.
package unnamed;

public class ck2 {

    public final MutableState s = new MutableState(Boolean.FALSE);

    public final MutableState t = new MutableState(Boolean.FALSE);

    public py4 e;

    public final l11 d = new l11();

    public final pk0 v = new pk0();

    public Layout layout;

    public Layout d() {
        return layout;
    }

    public static final class Layout {

        public Object a;
    }
}
