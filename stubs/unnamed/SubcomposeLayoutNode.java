// Stand-in for Compose UI's LayoutNode, kept for SubcomposeSlotScope, which nothing
// creates: children, measurables and its layout delegate's child measurables; none are held.
package unnamed;

import java.util.List;

public class SubcomposeLayoutNode {

    public MutableVectorList children;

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

        public MutableVectorList measurables;

        public List p0() {
            return measurables;
        }
    }
}
