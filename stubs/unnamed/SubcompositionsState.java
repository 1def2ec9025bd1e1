// Stand-in for Compose UI's LayoutNodeSubcompositionsState, kept for
// SubcomposeSlotScope, which nothing creates: the slot maps, indices and steps it uses; no slot is composed.
package unnamed;

public class SubcompositionsState {

    public SubcomposeMeasureScopeImpl scope;

    public SubcomposeLayoutNode root;

    public MutableScatterMap nodeToNodeState;

    public MutableScatterMap slotIdToNode;

    public MutableScatterMap precomposeMap;

    public MutableScatterMap approachPrecomposeSlotHandleMap;

    public MutableVector approachComposedSlotIds;

    public int currentIndex;

    public int currentApproachIndex;

    public int precomposedCount;

    public void move(int from, int count) {
    }

    public Object createPrecomposedSlotHandle(Object slotId) {
        return null;
    }

    public void onSlotPrecomposed() {
    }

    public void subcompose(SubcomposeLayoutNode node, Object slotId, boolean pausable, Function2 content) {
    }

    public void applyComposition(SubcomposeNodeState state, boolean apply) {
    }

    public void precompose(Object slotId, Function2 content, boolean pausable) {
    }
}
