// Stand-in for Compose UI's LayoutNodeSubcompositionsState under its short name: the slot maps and
// indices SubcomposeSlotScope reads. Composing a slot is not modelled; it only registers the slot.
package unnamed;

public class lh2 {

    public final fh2 C = new fh2();

    public final xg2 v = new xg2();

    public final c33 A = new c33();

    public final c33 B = new c33();

    public final c33 E = new c33();

    public final c33 G = new c33();

    public final m33 H = new m33();

    public int y;

    public int z;

    public int J;

    /** Moves count children from index 'from' to the end of the active ones. */
    public void j(int from, int count) {
    }

    /** A handle for a precomposed slot. */
    public Object e(Object slotId) {
        return slotId;
    }

    public void h() {
    }

    public void m(xg2 node, Object slotId, boolean pausable, lo1 content) {
        dh2 state = (dh2) A.g(node);
        if (state != null) {
            state.d = false;
        }
    }

    public void b(dh2 state, boolean apply) {
    }

    public void k(Object slotId, lo1 content, boolean pausable) {
        xg2 node = new xg2();
        E.m(slotId, node);
        A.m(node, new dh2());
    }
}
