// Stand-in for Compose UI's LayoutNode, kept for SubcomposeSlotScope, which nothing
// creates: children, measurables and its layout delegate's child measurables; none are held.
package unnamed;

import java.util.List;

public class SubcomposeLayoutNode {

    public MutableVectorList children;

    public Delegate layoutDelegate;

    public boolean attached;

    public Object getChildren() {
        return children;
    }

    public List getChildMeasurables() {
        return null;
    }

    public boolean isAttached() {
        return attached;
    }

    public static final class Delegate {

        public Pass measurePassDelegate;
    }

    public static final class Pass {

        public MutableVectorList measurables;

        public List getChildDelegates() {
            return measurables;
        }
    }
}
