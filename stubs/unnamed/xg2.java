// Stand-in for Compose UI's LayoutNode under its short name, kept for SubcomposeSlotScope, which nothing
// creates: children, measurables and its layout delegate's child measurables; none are held.
package unnamed;

import java.util.List;

public class xg2 {

    public r23 children;

    public Delegate b0;

    public boolean attached;

    public Object o() {
        return children;
    }

    public List m() {
        return null;
    }

    public boolean I() {
        return attached;
    }

    public static final class Delegate {

        public Pass p;
    }

    public static final class Pass {

        public r23 measurables;

        public List p0() {
            return measurables;
        }
    }
}
