// Stand-in for Compose UI's LayoutNodeSubcompositionsState under its short name, kept for
// SubcomposeSlotScope, which nothing creates: the slot maps, indices and steps it uses; no slot is composed.
package unnamed;

public class lh2 {

    public fh2 C;

    public xg2 v;

    public c33 A;

    public c33 B;

    public c33 E;

    public c33 G;

    public m33 H;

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

    public void m(xg2 node, Object slotId, boolean pausable, lo1 content) {
    }

    public void b(dh2 state, boolean apply) {
    }

    public void k(Object slotId, lo1 content, boolean pausable) {
    }
}
