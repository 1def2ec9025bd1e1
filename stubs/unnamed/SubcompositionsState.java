// Stand-in for Compose UI's LayoutNodeSubcompositionsState, kept for
// SubcomposeSlotScope, which nothing creates: the slot maps, indices and steps it uses; no slot is composed.
package unnamed;

public class SubcompositionsState {

    public SubcomposeMeasureScopeImpl C;

    public SubcomposeLayoutNode v;

    public MutableScatterMap A;

    public MutableScatterMap B;

    public MutableScatterMap E;

    public MutableScatterMap G;

    public MutableVector H;

    public int y;

    public int z;

    public int J;

    public void j(int from, int count) {
    }

    public Object e(Object slotId) {
        return null;
    }

    public void h() {
    }

    public void m(SubcomposeLayoutNode node, Object slotId, boolean pausable, Function2 content) {
    }

    public void b(SubcomposeNodeState state, boolean apply) {
    }

    public void k(Object slotId, Function2 content, boolean pausable) {
    }
}
