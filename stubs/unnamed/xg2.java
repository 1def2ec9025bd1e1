// Stand-in for Compose UI's LayoutNode under its short name: children, measurables and its layout
// delegate's child measurables.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class xg2 {

    public final r23 children = new r23(new m33());

    public final Delegate b0 = new Delegate();

    public boolean attached;

    public Object o() {
        return children;
    }

    public List m() {
        return new ArrayList<Object>(children);
    }

    public boolean I() {
        return attached;
    }

    public static final class Delegate {

        public final Pass p = new Pass();
    }

    public static final class Pass {

        public final r23 measurables = new r23(new m33());

        public List p0() {
            return measurables;
        }
    }
}
