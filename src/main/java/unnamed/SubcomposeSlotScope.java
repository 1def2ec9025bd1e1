package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

/**
 * Delegates unit conversions and layout creation to `measureScope`. `subcompose` composes or reuses the
 * content for a slot.
 */
public final class SubcomposeSlotScope implements SubcomposeMeasureScope, MeasureScope {
    public final SubcomposeMeasureScopeImpl measureScope;
    public final SubcompositionsState layoutNode;

    public SubcomposeSlotScope(SubcompositionsState state) {
        this.layoutNode = state;
        this.measureScope = state.scope;
    }

    /**
     * Scales by density: with `getDensity()` = 2, `toPx(3)` = 6. `toDp` is the inverse, so `toDp(6)` = 3.
     */
    @Override
    public final float toPx(float f) {
        return this.measureScope.getDensity() * f;
    }

    @Override
    public final float toDp(float f) {
        // Float division, so a zero density gives infinity or NaN instead of throwing.
        return f / this.measureScope.getDensity();
    }

    @Override
    public final List subcompose(Function2 content, Object slotId) {
        SubcompositionsState state = this.layoutNode;
        SubcomposeLayoutNode slots = state.root;
        MutableScatterMap slotNodes = state.slotIdToNode;
        SubcomposeLayoutNode composed = (SubcomposeLayoutNode) slotNodes.get(slotId);
        // A slot already active at an index below `state.currentIndex` returns its existing measurables
        // without composing again.
        if (composed != null && ((MutableVector) ((MutableVectorList) slots.getChildren()).vector).indexOf(composed) < state.currentIndex) {
            return composed.getChildMeasurables();
        }
        MutableScatterMap approachHandles = state.approachPrecomposeSlotHandleMap;
        MutableScatterMap precomposed = state.precomposeMap;
        MutableVector approachIds = state.approachComposedSlotIds;
        // The approach index must never exceed the size of the approach-id list.
        if (approachIds.size < state.currentApproachIndex) {
            IllegalStateThrower.throwIllegalStateException("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        SubcomposeLayoutNode slotEntry = (SubcomposeLayoutNode) slotNodes.get(slotId);
        // Appends when the approach index equals the size, otherwise overwrites at it. Either way it then
        // advances, so ids follow the call order within a pass.
        if (approachIds.size == state.currentApproachIndex) {
            approachIds.add(slotId);
        } else {
            approachIds.content[state.currentApproachIndex] = slotId;
        }
        state.currentApproachIndex++;
        boolean isPrecomposed = precomposed.containsKey(slotId);
        if (isPrecomposed || slotEntry != null) {
            // An active slot that is not yet precomposed is handed to `move` with its index and the
            // list size. `precomposedCount` is counted, and the slot moves to the precomposed map with a fresh
            // handle.
            if (!isPrecomposed && slotEntry != null) {
                state.move(((MutableVector) ((MutableVectorList) slots.getChildren()).vector).indexOf(slotEntry), ((MutableVector) ((MutableVectorList) slots.getChildren()).vector).size);
                state.precomposedCount++;
                slotNodes.remove(slotId);
                precomposed.set(slotId, slotEntry);
                approachHandles.set(slotId, state.createPrecomposedSlotHandle(slotId));
                if (slots.isAttached()) {
                    state.onSlotPrecomposed();
                }
            }
            SubcomposeLayoutNode precomposedEntry = (SubcomposeLayoutNode) precomposed.get(slotId);
            SubcomposeNodeState nodeState = precomposedEntry != null ? (SubcomposeNodeState) state.nodeToNodeState.get(precomposedEntry) : null;
            // Content is recomposed only when the node state has `forceRecompose` set.
            if (nodeState != null && nodeState.forceRecompose) {
                state.subcompose(precomposedEntry, slotId, false, content);
            }
            if ((nodeState != null ? nodeState.composition : null) != null) {
                state.applyComposition(nodeState, true);
            }
        } else {
            // A slot that is neither precomposed nor active is composed fresh.
            state.precompose(slotId, content, false);
            approachHandles.set(slotId, state.createPrecomposedSlotHandle(slotId));
        }
        SubcomposeLayoutNode resultEntry = (SubcomposeLayoutNode) precomposed.get(slotId);
        // If no precomposed entry exists after the steps above, `CollectionsKt.emptyList()` is returned.
        if (resultEntry == null) {
            return CollectionsKt.emptyList();
        }
        List measurables = resultEntry.layoutDelegate.measurePassDelegate.getChildDelegates();
        int size = ((MutableVector) ((MutableVectorList) measurables).vector).size;
        // Every measurable has its `flags.dirty` flag set before the list is returned.
        for (int i = 0; i < size; i++) {
            ((MeasurePassDelegate) ((MutableVectorList) measurables).get(i)).flags.dirty = true;
        }
        return measurables;
    }

    @Override
    public final int roundSpToPx(long j) {
        return this.measureScope.roundSpToPx(j);
    }

    @Override
    public final float spToPx(long j) {
        return this.measureScope.spToPx(j);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement) {
        return this.measureScope.layout(width, height, alignmentLines, rulers, placement);
    }

    @Override
    public final int roundToPx(float f) {
        return this.measureScope.roundToPx(f);
    }

    @Override
    public final float getDensity() {
        return this.measureScope.density;
    }

    @Override
    public final LayoutDirectionType getLayoutDirection() {
        return this.measureScope.layoutDirection;
    }

    @Override
    public final long toSize(long j) {
        return this.measureScope.toSize(j);
    }

    @Override
    public final float spToDp(long j) {
        return this.measureScope.spToDp(j);
    }

    @Override
    public final float getFontScale() {
        return this.measureScope.fontScale;
    }

    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, Function1 placement) {
        // Same as the five-argument `layout`, but with no rulers.
        return this.measureScope.layout(width, height, alignmentLines, null, placement);
    }

    @Override
    public final long pxToSp(float f) {
        return this.measureScope.pxToSp(f);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }

    @Override
    public final long toSp(float f) {
        return this.measureScope.toSp(f);
    }

    @Override
    public final float intToDp(int i) {
        return this.measureScope.intToDp(i);
    }

    @Override
    public final long toDpSize(long j) {
        return this.measureScope.toDpSize(j);
    }
}
